/*
 * Suggestion strip that draws its entries through a fixed pool of eight DrawableSuggestView
 * instances, all built from the styling values inherited from SuggestContainer. setSuggestions
 * rebinds the pool in order, so one update shows at most eight suggestions.
 */
package ru.yandex.androidkeyboard.suggest_ui

import android.content.Context
import android.util.AttributeSet
import i3.GestureDetectorCompat
import ru.yandex.androidkeyboard.R
import vj.SuggestContainer
import vj.Suggestion
import wj.DrawableSuggestView
import wj.SuggestItemView

class DrawableSuggestContainer(context: Context, attrs: AttributeSet) : SuggestContainer(context, attrs, 0) {

    /**
     * Declared as a read-only List but backed by an ArrayList, so init can fill it through a cast.
     */
    override val views: List<SuggestItemView> = ArrayList()
    override val gestureDetector = GestureDetectorCompat(context, BaseGestureListener())

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.scrollable_suggest_padding)
        // Fixed pool of suggestion views, reused on every update
        for (i in 0 until 8) {
            (views as ArrayList<SuggestItemView>).add(
                DrawableSuggestView(
                    context,
                    this, textSize, textColor,
                    backgroundColor, borderColor,
                    accentTextColor, accentBackgroundColor,
                    backgroundRadius,
                    suggestMinWidth, maxWidth, scaleTextWidth,
                    padding, suggestHeight, borderStrokeWidth, hasBorder
                )
            )
        }
    }

    /**
     * Every view is cleared first; the first suggestions.size views are bound and the rest hidden,
     * e.g. 3 suggestions bind views 0–2 and hide 3–7, and anything past the eighth suggestion is
     * dropped.
     */
    override fun setSuggestions(suggestions: List<Suggestion>) {
        val suggestionCount = suggestions.size
        // Grid mode is passed to every bound view when fitsWidth reports the whole list does not
        // fit.
        val isGridMode = fitsWidth(suggestions).not()
        for ((index, view) in views.withIndex()) {
            view.clear()
            if (index < suggestionCount) {
                view.isBound = true
                view.bind(suggestions[index], isGridMode)
            } else {
                view.hide()
            }
        }
    }

}
