package app.fenladex

/**
 * The theme row's item (PopularSettingsContent's kind 5, the row with the theme's preview picture): the
 * address of the preview picture, null when the theme has none (the row then shows no picture).
 */
class ThemePreviewItem(@JvmField val imageUrl: String?)
