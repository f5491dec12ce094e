/*
 * Shows one suggestion in a collapsible row. Binding never animates and marks the suggestion
 * shown, and a tap commits it. Its text width limit comes from the view's own width, so each size
 * change reapplies the stored text.
 */
package ru.yandex.androidkeyboard.suggest_ui.suggestion

import android.content.Context
import android.util.AttributeSet
import ru.yandex.androidkeyboard.R
import vj.Suggestion
import xj.SuggestTextUtils

class CollapsibleSuggestionItemView(
    context: Context,
    attrs: AttributeSet?
) : SuggestTextView(context, attrs, 0) {

    override fun bind(suggestion: Suggestion, animate: Boolean) {
        super.bind(suggestion, false)
        suggestion.markShown()
    }

    override fun applySuggestion() {
        suggestion?.commit()
    }

    private val suggestionGap get() = context.resources.getDimension(R.dimen.yl_suggestion_text_gap).toInt()

    override fun getMaxTextWidth(): Int {
        // Example: width 300, 10 padding on each side and a 20 gap leave 260 for text.
        return width - paddingLeft - paddingRight - suggestionGap
    }

    override fun setMaxTextWidth(maxTextWidth: Int) {
        super.setMaxTextWidth(maxTextWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        SuggestTextUtils.applyText(suggestionText, textPaint, this, this)
    }
}
