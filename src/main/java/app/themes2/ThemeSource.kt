package app.themes2

import app.ui4.ThemeSpec

/** Where the theme that the keyboard shows is loaded from (the settings report's ConfigLoader, ComponentProvider id 5). */
interface ThemeSource {
    /** The theme the keyboard shows now. */
    suspend fun loadTheme(): ThemeSpec

    /** The id of the theme a fresh install shows, or null while no theme is listed. */
    val defaultThemeId: String?
}
