package app.themes2

/**
 * Stores the id of the theme that the keyboard shows (ThemeSettingsRepository keeps it in its
 * "theme_settings" store).
 */
interface ThemeIdSetter {
    fun setThemeId(themeId: String)
}
