package app.effects

import app.ui4.ThemeSpec

/**
 * One theme of the registry's "EFFECTS" group, as the theme state holder's mapper converts it (ObjectWrapper.convertItems
 * gives the group's items as ThemeSpec: name, group title, light and dark config). SettingsMigration's 3 -> 4 step reads
 * them under this name and stores each one as a built-in theme (enummap.ThemeMapper.toBuiltInTheme).
 */
typealias EffectItem = ThemeSpec
