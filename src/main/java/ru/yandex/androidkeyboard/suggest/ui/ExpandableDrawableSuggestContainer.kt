package ru.yandex.androidkeyboard.suggest.ui

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GestureDetectorCompat as ClickCallback
import app.ui4.ThemeConfig
import app.util2.AndroidUtils
import graphics.ColorUtils
import drawables.DrawableLoader
import suggest.drawable.ExpandableSuggestDrawable
import suggest.drawable.SuggestDrawable
import ui.suggest.Attrs
import ui.suggest.ExpandableGestureListener
import ui.suggest.SuggestActionsListener
import ui.suggest.SuggestContainer
import ui.suggest.SuggestPopup
import ui.suggest.Suggestion

class ExpandableDrawableSuggestContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuggestContainer(context, attrs, defStyleAttr), SuggestActionsListener {

    private val location = intArrayOf(0, 0)

    @JvmField
    val popupHelper = SuggestPopup(context, this)

    @JvmField
    val suggestionViews: MutableList<ExpandableSuggestDrawable> = mutableListOf()

    /**
     * Returns a new copy on each access, so callers cannot change the pool through it.
     */
    override val views get() = ArrayList<SuggestDrawable>(suggestionViews)

    private var expandIcon: Drawable? = null

    override fun onDismiss() {
        suggestActionsListener?.onDismiss()
    }

    private fun getOpenedSuggestionView(): ExpandableSuggestDrawable? {
        // Only the first slot with flipped set counts as open.
        return suggestionViews.firstOrNull { it.flipped }
    }

    fun hidePopup() {
        // The open slot is unflipped even if the popup window is not showing; dismiss runs only on
        // a showing window.
        getOpenedSuggestionView()?.flipped = false
        popupHelper.window.takeIf { it.isShowing }?.dismiss()
    }

    override val gestureDetector = ClickCallback(context, ExpandableGestureListener(this), null)

    override fun onShown() {
        suggestActionsListener?.onShown()
    }

    override fun bindState(config: ThemeConfig) {
        expandIcon = DrawableLoader.tintLoad(
            context, R.drawable.expand_cloud, ColorUtils.toArgb(config.dialogs.palette.fourth))
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        // If the tinted icon fails to load, slots keep their previous icon.
        expandIcon?.let {
            suggestionViews.forEach { view -> view.icon = it }
        }
        popupHelper.bindState(config)
        super.bindState(config)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Attrs.ATTRS_C, defStyleAttr, 0)
        // Reads the shadow colour from index 0, or 0 when the attribute is unset; the array is
        // recycled right after this read.
        val cloudShadow = ColorUtils.fromArgb(typedArray.getColor(0, 0))
        typedArray.recycle()
        // The first icon is tinted with textColor; bindState replaces it with the theme palette
        // tint.
        expandIcon = DrawableLoader.tintLoad(
            context, R.drawable.expand_cloud, ColorUtils.toArgb(textColor))
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        val expandIconHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.expand_icon_horizontal_margin)
        val expandIconVerticalMargin = context.resources.getDimensionPixelSize(R.dimen.expand_icon_vertical_margin)
        val expandIconSize = context.resources.getDimensionPixelSize(R.dimen.expand_icon_size)
        val childItemHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.child_suggest_margin_horizontal)
        // Slots are created only when the icon loads; otherwise the pool stays empty and
        // setSuggestions shows nothing.
        expandIcon?.let { icon ->
            for (index in 0 until 8) {
                suggestionViews.add(
                    ExpandableSuggestDrawable(
                        context,
                        icon,
                        expandIconHorizontalMargin,
                        childItemHorizontalMargin,
                        expandIconVerticalMargin,
                        expandIconSize,
                        this,
                        textSize,
                        textColor,
                        backgroundColor,
                        borderColor,
                        accentTextColor,
                        accentBackgroundColor,
                        cloudShadow,
                        backgroundRadius,
                        suggestMinWidth,
                        maxWidth,
                        scaleTextWidth,
                        baseSuggestHeight,
                        borderStrokeWidth,
                        hasBorder
                    )
                )
            }
        }
    }

    override fun onLongPress(suggestion: Suggestion?, firstSuggestionRect: RectF?): Boolean {
        return false
    }

    override fun setSuggestions(suggestions: List<Suggestion>) {
        // The popup is closed before any slot is rebound, so it never stays open over changed
        // content.
        hidePopup()
        val size = suggestions.size
        val isMain = !isEmpty(suggestions)
        for (i in suggestionViews.indices) {

            val suggestView = suggestionViews[i]
            suggestView.dismiss()

            if (i < size) {
                suggestView.mirrored = layoutDirection == View.LAYOUT_DIRECTION_RTL
                suggestView.visible = true
                val suggestion0 = suggestions[i]
                // A suggestion with extra variants is shown as an expandable group
                val variants = arrayListOf(suggestion0)
                @Suppress("UNCHECKED_CAST")
                variants.addAll(suggestion0.extras as Collection<Suggestion>)
                // True only when the suggestion has extras: one with 2 extras becomes a group of
                // 3, with the suggestion itself first.
                if (variants.size > 1) {
                    suggestView.setSuggestions(variants, isMain)
                } else {
                    suggestView.setSuggestion(suggestion0, isMain)
                }

            } else {
                suggestView.clear()
            }

        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        val isFlipped = layoutDirection == View.LAYOUT_DIRECTION_RTL
        AndroidUtils.setFlipped(this, isFlipped)
        views.forEach { it.mirrored = isFlipped }
    }

    override fun onChoose(suggestion: Suggestion?) {
        // Null choices are dropped, so the listener only ever receives a non-null suggestion.
        if (suggestion != null) {
            suggestActionsListener?.onChoose(suggestion)
        }
    }

}
