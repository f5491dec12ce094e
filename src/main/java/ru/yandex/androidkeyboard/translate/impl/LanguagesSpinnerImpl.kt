/*
 * Shows language names in a spinner through a LanguageAdapter and recolors itself from a
 * ThemeConfig. setAdapter(List<String>) wraps the names in a new LanguageAdapter. applyTheme
 * stores the style and picks text and background colors from the dialog flags or the list
 * settings, depending on useAltColors. It pushes those colors into the adapter only when the
 * current adapter is a LanguageAdapter, and then tints the popup background.
 */
package ru.yandex.androidkeyboard.translate.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import graphics.ColorUtils
import app.translate2.AdapterHost
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import drawables.DrawableTintHelper
import app.translate.listeners.LanguageAdapter

class LanguagesSpinnerImpl : Spinner, ActionCallback, AdapterHost {

    /**
     * This spinner always reports itself as inactive, while TranslateView reports true.
     */
    override fun isActive(): Boolean {
        return false
    }

    var appliedStyle: ThemeConfig? = null
    /**
     * Only applyTheme reads this flag, so a change takes effect on the next applyTheme call. When
     * true, the colors come from the dialog flags; when false, they come from the list settings.
     */
    @JvmField var useAltColors = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i)

    /**
     * Left empty on purpose: only applyTheme changes colors here.
     */
    override fun setTheme(style: ThemeConfig) {
    }

    override fun applyTheme(style: ThemeConfig) {
        this.appliedStyle = style
        val dialogs = style.dialogs
        val flags = dialogs.dialogFlags
        val lists = style.lists
        var textColor = if(useAltColors) ColorUtils.toColor(flags.altTextColor) else ColorUtils.toColor(lists.textColor)
        var backgroundColor = if(useAltColors) ColorUtils.toColor(flags.altBackground) else ColorUtils.toColor(lists.normalFill)
        val spinnerAdapter = adapter
        // Any other adapter type, or none, gets no colors, but the popup below is still tinted.
        if (spinnerAdapter is LanguageAdapter) {
            val languageAdapter = spinnerAdapter as LanguageAdapter
            languageAdapter.setDropdownTextColor(textColor)
            languageAdapter.notifyDataSetChanged()
            languageAdapter.setTextColor(textColor)
            languageAdapter.setBackgroundTint(backgroundColor)
        }
        val drawable = popupBackground
        if (drawable != null) {
            // mutate() gives this spinner its own drawable state, so the tint does not spread to
            // other users of the same drawable.
            DrawableTintHelper.applyTint(drawable.mutate(), ColorUtils.toColor(lists.popupColor))
        }
    }

    override fun setAdapter(strings: List<String>) {
        // Each call replaces the adapter with a fresh one, and this code does not copy colors
        // given to the previous adapter; call applyTheme again afterwards.
        setAdapter(LanguageAdapter(context, strings))
    }
}
