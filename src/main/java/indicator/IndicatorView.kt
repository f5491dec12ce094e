/*
 * Draws a page indicator for a ViewPager2, using a drawer chosen by the style's shape and an
 * animator chosen by its animation type. setStyle builds both, wraps them in a FullscreenElement
 * sized to the content area, and syncs it through initIndicator, which copies the item count and
 * current position from the pager. onMeasure derives the size from the style and placement, then
 * resizes the element. onDraw paints every item, then the active item's bounds.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.b_2
import animators.IndicatorAnimator
import animators.SwitchableAnimator
import drawers.IndicatorDrawer
import text.layout2.AccountManager2
import shapes.RoundedRectDrawer
import simpleanim.SimpleAnimator
import com.yandex.passport.internal.InternalUtils

open class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Read by onMeasure for the item size and placement; while it is null, both dimensions reduce
     * to padding.
     */
    @JvmField
    var style: ConfigHolder? = null

    /**
     * Null until setStyle runs, and onDraw paints nothing while it is null.
     */
    @JvmField
    var indicator: FullscreenElement? = null

    /**
     * initIndicator returns without changes while this is null.
     */
    @JvmField
    var viewPager: ViewPager2? = null

    @JvmField
    val pageChangeCallback = b_2(this)

    fun setStyle(style: ConfigHolder) {
        this.style = style
        // RoundedRect drawers get separate fill and stroke paints, Circle drawers a single paint;
        // any other shape throws.
        val drawer: IndicatorDrawer = when (style.shape) {
            is RoundedRect -> RoundedRectDrawer().also {
                it.style = style
                it.fillPaint = Paint()
                it.strokePaint = Paint().also { paint -> paint.style = Paint.Style.STROKE }
                it.rect = RectF()
            }

            is Circle -> AccountManager2().also {
                it.style = style
                it.payload = Paint()
                it.bounds = RectF()
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Ordinal 0 picks SimpleAnimator, and ordinals 1 and 2 pick SwitchableAnimator with flag 1
        // or 0; higher ordinals throw.
        val offsetProvider: IndicatorAnimator = when (InternalUtils.ordinal(style.animationType)) {
            0 -> SimpleAnimator(style)
            1 -> SwitchableAnimator(style, 1)
            2 -> SwitchableAnimator(style, 0)
            else -> throw NoWhenBranchMatchedException()
        }
        indicator = FullscreenElement(style, drawer, offsetProvider, this).also {
            // The content size is the measured size minus padding: a width of 200 with 8 left and
            // 8 right gives 184. Before the first measure this can be negative, and onMeasure
            // resizes the element again.
            it.updateSize(
                measuredWidth - paddingLeft - paddingRight,
                measuredHeight - paddingTop - paddingBottom
            )
            initIndicator(it)
        }
        // A new style can change the item size and so the measured height, so layout must run
        // again.
        requestLayout()
    }

    fun initIndicator(indicator: FullscreenElement) {
        with(viewPager ?: return) {
            // Without an adapter the item count stays as it was, but the position below is still
            // synced.
            adapter?.let { adapter ->
                val size = adapter.c()
                indicator.itemCount = size
                indicator.animator.setItemCount(size)
                indicator.refresh()
                // The centre line is half the viewport height, so 24 gives 12.
                indicator.centerY = indicator.viewportHeight / 2f
            }
            val position = currentItem
            indicator.currentPosition = position
            // Resets any partial scroll offset so the indicator rests on the current item.
            indicator.positionOffset = 0f
            indicator.animator.select(position)
            indicator.scrollTo(position, 0f)
            this@IndicatorView.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Translating by the padding puts the origin at the content box, matching the padding-free
        // size given to updateSize.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        val indicator = indicator ?: return
        val state = indicator.state
        val offsetProvider = indicator.animator
        val drawer = indicator.drawer
        // The payload must be an ArrayList of Indicator, or a ClassCastException is thrown. Each
        // item's colour and stroke come from the animator by position.
        for (item in state.payload as ArrayList<*>) {
            item as Indicator
            drawer.drawItem(
                canvas,
                item.centerOffset,
                indicator.centerY,
                item.itemSize,
                offsetProvider.colorAt(item.position),
                offsetProvider.strokeWidthAt(item.position),
                offsetProvider.strokeColorAt(item.position)
            )
        }
        // Only the first active item is highlighted; if there is none, or the bounds below come
        // back null, no selection is drawn.
        val activeItem = (state.payload as ArrayList<*>).firstOrNull { (it as Indicator).active } as Indicator? ?: return
        val path = offsetProvider.activeItemBounds(
            activeItem.centerOffset,
            indicator.centerY,
            indicator.viewportWidth,
            com.yandex.passport.internal.credentials.e_2.q0(indicator.view)
        ) ?: return
        drawer.drawSelected(canvas, path)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // itemHeight is 0 when no style is set or the shape gives no size, leaving only the
        // padding.
        val itemHeight = style?.let { it.shape.R()?.s() } ?: 0f
        val measuredHeight = (itemHeight + paddingTop + paddingBottom).toInt()
        // Standard MeasureSpec resolution: EXACTLY takes the given size and AT_MOST the smaller
        // one, so a desired 30 with a limit of 20 gives 20.
        val finalHeight = when (heightMode) {
            MeasureSpec.UNSPECIFIED -> measuredHeight
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(measuredHeight, heightSize)
            else -> measuredHeight
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val itemWidth = style?.let { it.shape.R()?.z() } ?: 0f
        // For fixed placement the width is itemSpacing times the item count plus itemWidth, plus
        // padding; spacing 16, 5 items, width 8 and padding 4 and 4 give 96. Stretch placement
        // takes the spec size whatever the mode.
        val measuredWidth = when (val placement = style?.placement) {
            is FixedPlacement -> {
                val itemCount = viewPager?.adapter?.c() ?: 0
                val width = (placement.itemSpacing * itemCount + itemWidth).toInt() + paddingLeft + paddingRight
                width
            }
            is StretchPlacement -> widthSize
            null -> paddingLeft + itemWidth.toInt() + paddingRight
            else -> throw NoWhenBranchMatchedException()
        }
        val finalWidth = when (widthMode) {
            MeasureSpec.UNSPECIFIED -> measuredWidth
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(measuredWidth, widthSize)
            else -> measuredWidth
        }
        setMeasuredDimension(finalWidth, finalHeight)
        // Resizes the element to the final content area so drawing matches the chosen dimensions.
        indicator?.updateSize(
            finalWidth - paddingLeft - paddingRight,
            finalHeight - paddingTop - paddingBottom
        )
    }
}
