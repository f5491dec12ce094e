/*
 * Runs ThemeIndexUpdater on longCache through updateData, removing custom theme themeId.
 */
package app.themes2

class ThemeLoader(
    private val settings: ThemesModel,
    private val themeId: String
) {
    suspend fun load() = settings.longCache.updateData { ThemeIndexUpdater(themeId)(it) }
}
