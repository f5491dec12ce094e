/*
 * A suggestion cell that limits its text width to the view's inner width minus a gap from a
 * dimension resource, rescales its text on every size change, and marks items shown when they are
 * bound and clicked when they are tapped.
 */
package ru.yandex.androidkeyboard.suggest.ui.suggestion

import android.content.Context
import android.util.AttributeSet
import ui.suggest.Suggestion
import suggest.text.SuggestTextUtils

class CollapsibleSuggestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuggestTextView(context, attrs, defStyleAttr) {

    private val suggestionGap: Int
        get() {
            return context.resources.getDimension(2131166463).toInt()
        }

    /**
     * Computed on each read. For example, a width of 300, padding of 10 on each side and a 20 px
     * gap give 260.
     */
    override var maxTextWidth: Int
        get() = this.width - this.paddingLeft - this.paddingRight - suggestionGap
        set(value) {
            super.maxTextWidth = value
        }

    override fun onSuggestionClick() {
        suggestion?.markClicked()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        SuggestTextUtils.applyScaledText(displayText, textPaint, this, this)
    }

    override fun setSuggestion(item: Suggestion, isHighlighted: Boolean) {
        super.setSuggestion(item, false)
        item.markShown()
    }
}
