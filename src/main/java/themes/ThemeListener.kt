package themes

import app.ui4.ThemeConfig

/** A view that takes the keyboard's theme (its colours) and lets it go (TumblerView, the quick settings' switch). */
interface ThemeListener {
    /** Whether the view can be selected (taken by focus navigation) as a themed element. */
    val isSelectable: Boolean

    fun applyTheme(theme: ThemeConfig)

    fun clearTheme(theme: ThemeConfig)
}
