package converter

import app.ui4.ThemeConfig

/** Turns a theme config into the preview the theme list shows for it. */
fun interface ThemeConverter {
    fun convert(config: ThemeConfig?): Any?
}
