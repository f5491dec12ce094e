/*
 * Moves the suggestion-panel form of the AI assistant panel down by a top margin that the theme
 * selects, and reports HIGHLIGHT as its source.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.panel

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DimenRes

import Yb.State

import o9.Source

import ru.yandex.androidkeyboard.R

internal class AiAssistantPanelSuggestionView(
    context: Context,
    attrs: AttributeSet,
) : AiAssistantPanelView(context, attrs, 0) {

    override val source: Source = Source.HIGHLIGHT

    override fun bind(state: State) {
        super.bind(state)
        // If the theme style has a top margin, the regular margin dimension is used; otherwise the
        // flat one is used. translationY shifts only where the view is drawn, not its layout
        // bounds.
        val isHeightless = state.theme.style.hasTopMargin
        @DimenRes val topMarginId = if (isHeightless) {
            R.dimen.kb_base_styles_suggest_margin_top
        } else {
            R.dimen.kb_base_styles_suggest_margin_top_flat
        }
        translationY = context.resources.getDimensionPixelSize(topMarginId).toFloat()
    }
}
