/*
 * Maps the first entry whose id equals themeId to a ThemeSpec via themeMapper, or returns null.
 */
package app.themes2

import app.ui4.ThemeSpec
import app.keyboard.theme.ThemeEntry

class ThemeFinder(private val settings: ThemesModel) {
    suspend fun find(themes: List<ThemeEntry>, themeId: String): ThemeSpec? {
        return themes.firstOrNull { it.id == themeId }?.let { settings.themeMapper.map(it) }
    }
}
