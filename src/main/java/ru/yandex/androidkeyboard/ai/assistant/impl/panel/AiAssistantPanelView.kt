/*
 * Applies theme colours to an AI features panel and controls its scroll position. setTheme fills
 * every tab button with the dialog shape's selected text colour and uses the selected background
 * colour for its text and icon. It then shifts the panel down by a history-panel height, picked by
 * whether progress animations are enabled. resetScroll returns the panel's scroll view to its left
 * edge.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.panel


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import graphics.ColorUtils
import ai.tabs.AbstractAiFeaturesView
import app.ui4.ThemeConfig

open class AiAssistantPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractAiFeaturesView(context, attrs, defStyleAttr) {

    final override fun setTheme(config: ThemeConfig) {
        val panel = config.dialogs.shape
        val bgColor = ColorUtils.toArgb(panel.selectedBackgroundColor)
        val accentColor = ColorUtils.toArgb(panel.selectedTextColor)
        for (tab in aiFeaturesTabs) {
            val button = tab.button
            // Fill and text colours are swapped here, so the selected text colour becomes the
            // button fill.
            button.setBackgroundColor(accentColor)
            button.setTextColor(bgColor)
            button.iconTint = ColorStateList.valueOf(bgColor)
        }

        val resId = if (config.progress.enabled) R.dimen.history_panel_height_with_animations else R.dimen.history_panel_height
        val height = context.resources.getDimensionPixelSize(resId)
        // Moves the view down by one panel height from its laid-out place, for example 300 px if
        // the dimension resolves to 300 px.
        translationY = height.toFloat()
    }

    fun resetScroll() {
        panelScrollView.fullScroll(View.FOCUS_LEFT)
    }
}
