package themescreen

/** Where the theme editor's list was scrolled to: the first visible item and its offset. */
data class ScrollPosition(val index: Int = 0, val offset: Int = 0)
