/*
 * Shows up to eight suggestions for speech recognition using a fixed pool of SimpleSuggestDrawable
 * slots, much like DrawableSuggestContainer. The difference is that a vertical margin resource is
 * passed in the constructor position the other container fills with baseSuggestHeight. Binding
 * goes by index: the first N slots show the suggestions and the rest are cleared. Nothing here
 * sets mirroring or handles layout-direction changes.
 */
package ru.yandex.androidkeyboard.suggest.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.GestureDetectorCompat as ClickCallback
import suggest.drawable.SimpleSuggestDrawable
import suggest.drawable.SuggestDrawable
import ui.suggest.SuggestContainer
import ui.suggest.SuggestGestureListener
import ui.suggest.Suggestion

class SpeechRecognizerDrawableSuggestContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuggestContainer(context, attrs, defStyleAttr) {

    /**
     * Filled once in init; its eight entries cap how many suggestions can be shown.
     */
    private val suggestViews: MutableList<SuggestDrawable> = mutableListOf()

    override val views get(): List<SuggestDrawable> = suggestViews

    override val gestureDetector = ClickCallback(context, SuggestGestureListener(this), null)

    init {
        val suggestionHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.suggest_margin_horizontal)
        // This value takes the constructor slot that DrawableSuggestContainer fills with
        // baseSuggestHeight.
        val suggestionVerticalMargin = context.resources.getDimensionPixelSize(R.dimen.speech_recognizer_suggest_margin_vertical)
        for (index in 0 until 8) {
            suggestViews += createSuggestViewDrawable(
                context, suggestionHorizontalMargin, suggestionVerticalMargin
            )
        }
    }

    private fun createSuggestViewDrawable(context: Context, suggestionHorizontalMargin: Int, suggestionVerticalMargin: Int): SuggestDrawable {
        return SimpleSuggestDrawable(
            context,
            this,
            textSize,
            textColor,
            backgroundColor,
            borderColor,
            accentTextColor,
            accentBackgroundColor,
            backgroundRadius,
            suggestMinWidth,
            maxWidth,
            scaleTextWidth,
            suggestionHorizontalMargin,
            suggestionVerticalMargin,
            borderStrokeWidth,
            hasBorder
        )
    }

    /**
     * Every slot is dismissed, then slots below the list size are bound and the rest cleared. For
     * example, an empty list clears all eight, and two suggestions fill slots 0 and 1. Unlike the
     * other containers, mirroring is never set here.
     */
    override fun setSuggestions(suggestions: List<Suggestion>) {
        val size = suggestions.size
        val onBind = !isEmpty(suggestions)
        for (i in suggestViews.indices) {
            val suggestView = suggestViews[i]
            suggestView.dismiss()
            if (i < size) {
                suggestView.visible = true
                suggestView.setSuggestion(suggestions[i], onBind)
            } else {
                suggestView.clear()
            }
        }
    }

}
