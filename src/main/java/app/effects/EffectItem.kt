package app.effects

/**
 * One theme of the theme registry's "EFFECTS" group, as ObjectWrapper.convertItems gives it (a theme
 * spec: name, group, light and dark configs): SettingsMigration adds each one to the built-in themes
 * under its id.
 */
typealias EffectItem = app.ui4.ThemeSpec
