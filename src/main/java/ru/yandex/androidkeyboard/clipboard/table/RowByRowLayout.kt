/*
 * Arranges child views left to right in rows, with a gap of distances pixels between them and
 * padding pixels around the block. A child moves to a new row when it would cross the right
 * padding or when its height differs from the current row's. onMeasure and onLayout repeat the
 * same row walk, the first to add up the total height and the second to place children, so any
 * change to the wrapping rule must be made in both. Both sizes are read once from styled
 * attributes, and each child's RTL flag is kept equal to the layout's.
 */
package ru.yandex.androidkeyboard.clipboard.table

import androidx.annotation.Keep as KeepAnnotation
import app.di3.ActionCallback as ThemeAware
import ru.yandex.mt.views.ViewUtils
import styleables.StyleableAttrs
import app.ui4.ThemeConfig as ThemeData

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children

@KeepAnnotation
class RowByRowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context, attrs, defStyle
), ThemeAware {

    /**
     * Stored by applyTheme and read by callers when they create new children; the layout itself
     * never applies it.
     */
    @JvmField
    var colors: ThemeData? = null
    val distances: Int
    val padding: Int

    /**
     * Index 0 gives the gap between items and index 1 gives the padding; both default to 0. The
     * typed array is recycled once they are read.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.rowByRowLayout)
        distances = a.getDimensionPixelSize(0, 0)
        padding = a.getDimensionPixelSize(1, 0)
        a.recycle()
    }

    override fun isActive(): Boolean {
        return true
    }

    override fun setTheme(theme: ThemeData) {
    }

    override fun applyTheme(colors: ThemeData) {
        this.colors = colors
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int,
        bottom: Int
    ) {
        val width = right - left
        val count = childCount
        var offsetY: Int
        var offsetX = padding
        offsetY = padding
        var maxHeight = 0
        // Example: width 300, padding 10, distances 8 and three children 100 wide and 40 high. The
        // children are placed at x 10 and 118; the third would end at 326, past 290, so it wraps
        // to x 10, y 10 + 40 + 8 = 58.
        for (i in 0 until count) {
            val child = getChildAt(i) ?: continue

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (i == 0) {
                maxHeight = childHeight
            }

            // The height test keeps only equal-height children in one row: after a wrap maxHeight
            // starts at 0 and is set to the first child's height, so the next child of a different
            // height wraps again.
            if (offsetX + childWidth > width - padding || childHeight != maxHeight) {
                offsetX = padding
                offsetY += maxHeight + distances
                maxHeight = 0
            }

            child.layout(offsetX, offsetY, offsetX + childWidth, offsetY + childHeight)
            offsetX += childWidth + distances
            maxHeight = Math.max(maxHeight, childHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val count = childCount
        var offsetY = padding
        var offsetX = padding
        var maxHeight = 0

        for (i in 0 until count) {
            val child = getChildAt(i) ?: continue

            // Reserves the horizontal padding on both sides from each child's available width,
            // while the height spec is passed through unchanged.
            measureChildWithMargins(
                child, widthMeasureSpec, padding + padding,
                heightMeasureSpec, 0
            )

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (i == 0) {
                maxHeight = childHeight
            }

            if (offsetX + childWidth > width - padding || childHeight != maxHeight) {
                offsetX = padding
                offsetY += maxHeight + distances
                maxHeight = 0
            }

            offsetX += childWidth + distances
            maxHeight = Math.max(maxHeight, childHeight)
        }

        // The height is the last row's top plus its height plus the bottom padding: 58 + 40 + 10 =
        // 108 in the example above, and 2 × padding with no children.
        setMeasuredDimension(width, offsetY + maxHeight + padding)
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL

        ViewUtils.setRtl(this, rtl)

        for (child in children) {
            ViewUtils.setRtl(child, rtl)
        }
    }

    /**
     * The child is marked RTL before the superclass handles the addition, so it already matches
     * when added.
     */
    override fun onViewAdded(child: View) {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            ViewUtils.setRtl(child, true)
        }

        super.onViewAdded(child)
    }
}
