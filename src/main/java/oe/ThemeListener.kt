package oe

import app.ui4.ThemeConfig

/**
 * A view of the quick settings panel that follows the keyboard's theme: applyTheme takes the theme's colours,
 * prepareTheme comes before it, usesThemeBackground says whether the view lies on the theme's background.
 */
interface ThemeListener {
    fun applyTheme(state: ThemeConfig)

    fun usesThemeBackground(): Boolean

    fun prepareTheme(state: ThemeConfig)
}
