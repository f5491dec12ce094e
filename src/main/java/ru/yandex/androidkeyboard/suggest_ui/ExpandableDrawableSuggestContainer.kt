/*
 * Suggestion strip whose entries may carry child suggestions; tapping such an entry asks a
 * PopupController to show its group anchored at the entry's visible bounds and marks the entry
 * opened. A pool of eight ExpandableSuggestView instances shares one arrow drawable tinted with
 * the text colour. Rebinding, scrolling, taps and touches outside the entries all go through
 * hideExpandedSuggestion first, and the one place that opens an entry closes the current one
 * beforehand. The container passes itself to the popup as a SuggestionListener and forwards
 * non-null picks to suggestActionsListener.
 */
package ru.yandex.androidkeyboard.suggest_ui

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.yandex.passport.internal.properties.ColorValues
import fi.ColorUtils
import gl.DrawableUtils
import i3.GestureDetectorCompat
import kh.SuggestEvent
import ru.yandex.androidkeyboard.R
import s2.Styleable
import vj.PopupController
import vj.SuggestContainer
import vj.Suggestion
import vj.SuggestionListener
import wj.ExpandableSuggestView
import wj.SuggestItemView

class ExpandableDrawableSuggestContainer(context: Context, attrs: AttributeSet) : SuggestContainer(context, attrs, 0),
    SuggestionListener, PopupController.Listener {

    private val popupController = PopupController(context, this)
    private val suggestViews: ArrayList<ExpandableSuggestView> = ArrayList()
    private var arrowDrawable: Drawable? = null

    /**
     * Returns a fresh copy on each access, so callers iterating it cannot modify the pool.
     */
    override val views: List<SuggestItemView>
        get() = ArrayList(suggestViews)

    override val gestureDetector = GestureDetectorCompat(context, GestureListener())

    init {
        // Index 0 of the ExpandableSuggestContainer styleable gives the indicator colour handed to
        // each view, 0 when unset.
        val colorIndicateView = context.obtainStyledAttributes(
            attrs,
            Styleable.ExpandableSuggestContainer,
            DEFAULT_FLAG,
            DEFAULT_FLAG
        )
        val colorIndicate =
            ColorValues.fromArgb(colorIndicateView.getColor(0, 0))
        colorIndicateView.recycle()
        // If tinting yields null, the pool below stays empty and setSuggestions then binds
        // nothing.
        arrowDrawable = createArrowDrawable(ColorUtils.toArgb(textColor))

        val paddingLeft = context.resources.getDimensionPixelSize(R.dimen.expandable_suggest_padding_left)
        val arrowPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.expandable_suggest_arrow_padding_left)
        val arrowPaddingRight = context.resources.getDimensionPixelSize(R.dimen.expandable_suggest_arrow_padding_right)
        val arrowSize = context.resources.getDimensionPixelSize(R.dimen.expandable_suggest_arrow_size)

        val arrow = arrowDrawable
        if (arrow != null) {
            // Fixed pool of suggestion views, reused on every update
            for (i in 0 until 8) {
                suggestViews.add(
                    ExpandableSuggestView(
                        context, arrow,
                        paddingLeft, arrowSize, arrowPaddingLeft, arrowPaddingRight,
                        this, textSize, textColor, backgroundColor,
                        borderColor, accentTextColor, accentBackgroundColor, colorIndicate,
                        backgroundRadius,
                        suggestMinWidth, maxWidth, scaleTextWidth, suggestHeight, borderStrokeWidth, hasBorder
                    )
                )
            }
        }

    }

    /**
     * Linear scan returning the first opened view, or null when none is opened.
     */
    private val openedSuggestionView: ExpandableSuggestView?
        get() {
            for (v in suggestViews) {
                if (v.isOpened) return v
            }
            return null
        }

    /**
     * Safe to call with nothing open: it only clears an opened flag if one is set and hides the
     * popup only while it is showing.
     */
    fun hideExpandedSuggestion() {
        val openedSuggestionView = this.openedSuggestionView
        openedSuggestionView?.let {
            it.isOpened = false
        }
        if (popupController.isShowed) popupController.hide()
    }

    override fun setSuggestions(suggestions: List<Suggestion>) {
        // Closing first keeps no opened state or popup tied to suggestions about to be replaced.
        hideExpandedSuggestion()
        val suggestionCount = suggestions.size
        val isGridMode = fitsWidth(suggestions).not()
        for ((index, view) in views.withIndex()) {
            view.clear()
            if (index < suggestionCount) {
                view.isBound = true
                val suggestion = suggestions[index]
                // The group is the suggestion followed by its children; one child gives size 2 and
                // bindGroup, no children gives size 1 and plain bind.
                val group = MutableList(1) { suggestion } + suggestion.children
                if (group.size > 1) {
                    view.bindGroup(group, isGridMode)
                } else {
                    view.bind(suggestion, isGridMode)
                }
            } else {
                view.hide()
            }
        }
    }

    /**
     * Screen coordinates are turned into content coordinates, e.g. screen x 300 with the view at
     * 100 and scrollX 40 gives 240; returns true, closing any opened entry, only when no
     * suggestion view contains the point.
     */
    override fun handleTouchOutside(viewX: Float, viewY: Float): Boolean {
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        return findSuggestView(viewX - location[0] + scrollX, viewY - location[1] + scrollY).let { null == it }
            .also {
                if (it) hideExpandedSuggestion()
            }
    }

    private fun findSuggestView(x: Float, y: Float): ExpandableSuggestView? {
        for (view in suggestViews) {
            if (view.containsPoint(x, y)) return view
        }
        return null
    }

    private fun createArrowDrawable(colorInt: Int): Drawable? {
        val arrow = DrawableUtils.tintDrawable(context, R.drawable.kb_suggest_icon_arrow, colorInt)
        // Bounds are set to the intrinsic size because a Drawable with empty bounds draws nothing.
        arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
        return arrow
    }

    /**
     * A null arrow leaves the views with their previous arrow; the popup is themed before the base
     * class applies the rest.
     */
    override fun applyTheme(theme: SuggestEvent) {
        val newArrowDrawable = createArrowDrawable(ColorUtils.toArgb(theme.suggest.colors.textColor))
        arrowDrawable = newArrowDrawable
        if (newArrowDrawable != null) {
            for (view in suggestViews) {
                view.arrowDrawable = newArrowDrawable
            }
        }
        popupController.applyTheme(theme)
        super.applyTheme(theme)
    }

    override fun onSuggestionClick(suggestion: Suggestion?) {
        suggestion?.let { suggestActionsListener?.onSuggestionClick(suggestion) }
    }

    /**
     * Suggestions in this container are never draggable.
     */
    override fun isDraggable(suggestion: Suggestion, bounds: RectF): Boolean = false

    private inner class GestureListener : BaseGestureListener() {

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // While expanded the scroll is refused; otherwise the opened entry closes before the
            // base class scrolls.
            return if (!isExpanded) {
                hideExpandedSuggestion()
                super.onScroll(e1, e2, distanceX, distanceY)
            } else false
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            if (isExpanded) {
                // In expanded mode any tap reports an empty Suggestion and consumes the event.
                suggestActionsListener?.onSuggestionClick(Suggestion())
                return true
            } else {
                var handled = false
                // Tap coordinates are view-relative, so adding scroll gives the content
                // coordinates containsPoint expects.
                findSuggestView(event.x + scrollX, event.y + scrollY)?.let { view ->
                    val isOpened = view.isOpened
                    // isOpened is read before hiding, so tapping the opened entry only closes it,
                    // while tapping another entry closes the old one and opens this one.
                    hideExpandedSuggestion()
                    if (!isOpened) {
                        val bounds = RectF(view.bounds)
                        val suggestions = view.suggestions
                        // Shifting by negative scroll returns the bounds to where the entry is
                        // currently visible, which the popup anchors to.
                        bounds.offset(-scrollX.toFloat(), -scrollY.toFloat())
                        popupController.showForSuggestions(suggestions, this@ExpandableDrawableSuggestContainer, bounds)
                        // The popup is requested regardless, but the entry is marked opened only
                        // when it has an icon and a non-empty suggestion list.
                        if (view.iconDrawable != null && view.suggestions.size > 0) {
                            view.isOpened = true
                        }
                    }
                    invalidate()
                    handled = true
                }
                if (handled) return true
            }
            // Taps that miss every entry go to the base listener but are still reported as
            // handled.
            super.onSingleTapUp(event)
            return true
        }
    }

    companion object {

        private const val DEFAULT_FLAG = 0
    }

}
