package ui.suggest

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import app.ui4.ThemeConfig
import graphics.ColorUtils
import ru.yandex.androidkeyboard.R
import suggest.drawable.SuggestDrawable

/**
 * The suggestion strip's base view. Subclasses hold the pool of suggestion drawables ([views]) and
 * the gesture detector; this view lays the drawables out in one row, draws them, scrolls the row
 * horizontally and hands taps and long presses (through the detector's listener) to [listener].
 *
 * Drawables work in content coordinates: a drawable's rects start at x = 0, and [setState] places
 * them one after another, so the row may be wider than the view and is then scrolled.
 */
abstract class SuggestContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The suggestion drawables, in row order. */
    abstract val views: List<SuggestDrawable>

    /** Turns the touch events of this view into taps, long presses, scrolls and flings. */
    abstract val gestureDetector: GestureDetectorCompat

    abstract fun setSuggestions(suggestions: List<Suggestion>)

    /** While locked, the row neither scrolls nor reports long presses; taps still go through. */
    @JvmField
    var locked = false

    @JvmField
    var listener: SuggestActionsListener? = null

    var suggestActionsListener: SuggestActionsListener?
        get() = listener
        set(value) {
            listener = value
        }

    /** Whether the strip is shown; read by the strip's owner. */
    @JvmField
    var suggestionShown = false

    @JvmField
    val scroller = OverScroller(context)

    @JvmField
    val overscrollDistance: Int = ViewConfiguration.get(context).scaledOverscrollDistance

    /** The last state a drawable reported: 0 while its width animates, 1 once it settled. */
    var state = DEFAULT_STATE
        private set

    val textSize: Int = resources.getDimensionPixelSize(R.dimen.suggest_text_size)
    val textColor: Long = color(R.color.suggest_text)
    val backgroundColor: Long = color(R.color.suggest_background)
    val borderColor: Long = color(R.color.suggest_border)
    val accentTextColor: Long = color(R.color.suggest_accent_text)
    val accentBackgroundColor: Long = color(R.color.suggest_accent_background)
    val backgroundRadius: Float = resources.getDimension(R.dimen.suggest_background_radius)
    val suggestMinWidth: Int = resources.getDimensionPixelSize(R.dimen.suggest_min_width)
    val maxWidth: Int = resources.getDimensionPixelSize(R.dimen.suggest_max_text_width)
    val scaleTextWidth: Int = resources.getDimensionPixelSize(R.dimen.suggest_scale_text_width)
    val baseSuggestHeight: Int = resources.getDimensionPixelSize(R.dimen.suggest_height)
    val borderStrokeWidth: Float = resources.getDimension(R.dimen.suggest_border_width)
    val hasBorder: Boolean = resources.getBoolean(R.bool.suggest_has_border)

    /** Gap between two drawables of the row. */
    private val spacing: Int = resources.getDimensionPixelSize(R.dimen.suggest_spacing)

    /** Right edge of the last laid-out drawable plus the end padding, in content coordinates. */
    val contentWidth: Float
        get() {
            var right = paddingLeft.toFloat()
            for (view in views) {
                if (isShown(view)) {
                    right = view.backgroundRect.right
                }
            }
            return right + paddingRight
        }

    private fun color(id: Int): Long = ColorUtils.fromArgb(ContextCompat.getColor(context, id))

    private fun isShown(view: SuggestDrawable) = view.visible && view.suggestion != null

    /**
     * True when no drawable shows a suggestion yet. The subclasses bind the new suggestions with
     * animation only when something was shown before, so a first list appears at once.
     */
    protected fun isEmpty(suggestions: List<Suggestion>): Boolean =
        suggestions.isEmpty() || views.none { isShown(it) }

    /** Called by the drawables: lays the row out again and redraws it. */
    fun setState(state: Int) {
        this.state = state
        layoutViews()
        invalidate()
    }

    /** Places the shown drawables left to right, vertically centred. */
    private fun layoutViews() {
        var left = paddingLeft.toFloat()
        for (view in views) {
            if (!isShown(view)) {
                continue
            }
            val background = view.backgroundRect
            val target = view.targetRect
            val top = (height - background.height()) / 2f
            background.offsetTo(left, top)
            target.offsetTo(left, (height - target.height()) / 2f)
            view.updateBounds()
            left += target.width() + spacing
        }
    }

    /** Whether any part of the drawable lies in the visible window of the row. */
    fun isSuggestVisible(view: SuggestDrawable): Boolean {
        if (!isShown(view)) {
            return false
        }
        val bounds = view.bounds
        return bounds.right > scrollX && bounds.left < scrollX + width
    }

    fun setAnimationDuration(duration: Int) {
        views.forEach { it.animationDuration = duration }
    }

    /** Highlights the drawable at [index] with the accent colours; any other index clears it. */
    fun setSuggestAccented(index: Int) {
        views.forEachIndexed { i, view ->
            if (i == index) view.applyHighlightColors() else view.applyColors()
        }
        invalidate()
    }

    fun show() {
        suggestionShown = true
        visibility = VISIBLE
        listener?.onShown()
    }

    fun destroy() {
        views.forEach { it.destroy() }
        listener = null
    }

    fun setColorScheme(config: ThemeConfig) {
        bindState(config)
    }

    /** Takes the text and background colours of the drawables from the theme's palette. */
    open fun bindState(config: ThemeConfig) {
        val palette = config.dialogs.palette
        for (view in views) {
            view.textColor = palette.fourth
            view.backgroundColor = palette.first
            view.applyColors()
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = baseSuggestHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutViews()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The canvas is already translated by the scroll, so drawables draw at content coordinates.
        for (view in views) {
            view.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !scroller.isFinished) {
            scroller.abortAnimation()
        }
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    companion object {
        const val DEFAULT_STATE = 1
    }
}
