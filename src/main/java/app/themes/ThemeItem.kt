package app.themes

import app.ui4.ThemeConfig

/**
 * One theme of the bundled theme registry (an element of ThemeEntry.items): its name, the name of the font it
 * is shown with, its light config and its dark one where it has one. The theme lists read name and fontName
 * (ThemeRepository.findFontForName, ThemeListLoader) and turn it into a ThemeSpec (ThemeItemMapper).
 */
data class ThemeItem(
    @JvmField val name: String?,
    @JvmField val fontName: String?,
    @JvmField val light: ThemeConfig?,
    @JvmField val dark: ThemeConfig?,
)
