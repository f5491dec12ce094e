/*
 * Shows up to eight suggestions as drawables that the container draws itself, not as child views.
 * The init block builds a fixed pool of eight SimpleSuggestDrawable slots from the container's
 * inherited style values. setSuggestions then binds a list onto the pool by index, and
 * onRtlPropertiesChanged keeps the container flip and each drawable's mirroring in step with the
 * layout direction.
 */
package ru.yandex.androidkeyboard.suggest.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GestureDetectorCompat as ClickCallback
import app.util2.AndroidUtils
import suggest.drawable.SimpleSuggestDrawable
import suggest.drawable.SuggestDrawable
import ui.suggest.SuggestContainer
import ui.suggest.SuggestGestureListener
import ui.suggest.Suggestion

class DrawableSuggestContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuggestContainer(context, attrs, defStyleAttr) {

    /**
     * Filled once in init and never resized afterwards, so the pool size sets how many suggestions
     * can ever be shown.
     */
    private val suggestViews: MutableList<SuggestDrawable> = mutableListOf()

    override val views get(): List<SuggestDrawable> = suggestViews

    override val gestureDetector = ClickCallback(context, SuggestGestureListener(this), null)

    init {
        val suggestionHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.suggest_margin_horizontal)
        // Eight slots: setSuggestions loops over this pool rather than the incoming list, so
        // suggestions past index 7 are never shown.
        for (index in 0 until 8) {
            suggestViews += createSuggestViewDrawable(
                context, suggestionHorizontalMargin
            )
        }
    }

    /**
     * Passes the computed horizontal margin alongside the container's style values, with
     * baseSuggestHeight following it.
     */
    private fun createSuggestViewDrawable(context: Context, suggestionHorizontalMargin: Int): SuggestDrawable {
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
            baseSuggestHeight,
            borderStrokeWidth,
            hasBorder
        )
    }

    /**
     * Every slot is dismissed first, then slot i takes suggestions[i] while i is below the list
     * size, and the rest are cleared. For example, 3 suggestions bind slots 0 to 2 and clear 3 to
     * 7, and 10 suggestions show only the first 8. All bound slots get the same onBind flag.
     */
    override fun setSuggestions(suggestions: List<Suggestion>) {
        val size = suggestions.size
        val onBind = !isEmpty(suggestions)
        for (i in suggestViews.indices) {
            val suggestView = suggestViews[i]
            suggestView.dismiss()
            if (i < size) {
                // Mirroring is reapplied on each bind from the current direction, so new content
                // matches even if no direction change was reported.
                suggestView.mirrored = layoutDirection == View.LAYOUT_DIRECTION_RTL
                suggestView.visible = true
                suggestView.setSuggestion(suggestions[i], onBind)
            } else {
                suggestView.clear()
            }
        }
    }

    /**
     * Covers all slots, including cleared ones, so they are already mirrored when reused.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        val isFlipped = layoutDirection == View.LAYOUT_DIRECTION_RTL
        AndroidUtils.setFlipped(this, isFlipped)
        views.forEach { it.mirrored = isFlipped }
    }

}
