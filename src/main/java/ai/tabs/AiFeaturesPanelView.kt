/*
 * Colors the AI feature tab buttons. setTheme paints the theme's tab foreground on every button's
 * text and icon, then refreshTabColors gives the tab background color to the selected tab, or to
 * all tabs when none is selected, and leaves the rest transparent. Assigning currentTab repaints
 * at once.
 */
package ai.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import app.ai.picker.AiTab
import app.ui4.ThemeConfig
import graphics.ColorUtils as H_2

open class AiFeaturesPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractAiFeaturesView(context, attrs, defStyleAttr) {

    /**
     * Null until the first setTheme; refreshTabColors does nothing before then.
     */
    private var state: ThemeConfig? = null

    var currentTab: AiTab? = null
        set(value) {
            field = value
            refreshTabColors()
        }

    final override fun setTheme(state: ThemeConfig) {
        this.state = state

        val textColor = H_2.F(state.dialogs.tabs.foreground)

        aiFeaturesTabs.forEach { tabButton ->
            with(tabButton.button) {
                setTextColor(textColor)
                iconTint = ColorStateList.valueOf(textColor)
            }
        }

        // Repaints backgrounds now that state is stored, since earlier currentTab changes were
        // skipped while state was null.
        refreshTabColors()
    }

    fun refreshTabColors() {
        val state = state ?: return

        val activeColor = H_2.F(state.dialogs.tabs.background)

        aiFeaturesTabs.forEach { tabButton ->
            val tab = tabButton.tab
            val button = tabButton.button
            // With currentTab null every tab is highlighted; selecting DrawContentType leaves only
            // the draw-paired button colored.
            if (currentTab == null || currentTab == tab) {
                button.setBackgroundColor(activeColor)
            } else {
                button.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
