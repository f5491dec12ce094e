/*
 * Spinner that lists language names through a LanguagesAdapter and recolours its row text and
 * popup from the translate part of the theme; theme changes reach it only through applyTheme,
 * since onThemeChanged does nothing.
 */
package ru.yandex.androidkeyboard.translate.oldimpl

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import colors.PaintColorUtils
import languages.LanguagesSpinner
import theme.ThemeListener
import themestate.ThemeState
import tint.DrawableTints
import translator.LanguagesAdapter

internal class LanguagesSpinnerImpl(context: Context, attrs: AttributeSet) : Spinner(context, attrs),
    ThemeListener, LanguagesSpinner {


    override fun setAdapter(adapter: List<String>) {
        setAdapter(LanguagesAdapter(getContext(), adapter))
    }

    override fun isOverlay(): Boolean {
        return false
    }

    /**
     * Row text colour changes only when an adapter is set, and notifyDataSetChanged redraws rows
     * already shown; the popup background is mutated first so the tint does not reach other users
     * of the same drawable.
     */
    override fun applyTheme(themeState: ThemeState) {
        val adapter = getAdapter() as LanguagesAdapter?
        val translatePartTheme = themeState.translateTheme
        if (null != adapter) {
            adapter.textColor = PaintColorUtils.toColorInt(translatePartTheme.textColor)
            adapter.notifyDataSetChanged()
        }
        popupBackground?.let {
            DrawableTints.setTint(
                it.mutate(), PaintColorUtils.toColorInt(
                    translatePartTheme.backgroundColor
                )
            )
        }
    }

    override fun onThemeChanged(themeState: ThemeState) {

    }

}
