/*
 * Hosts the keyboard and its drag panel, inflated from a layout, and clips them to a rounded
 * outline. It stacks every child against its bottom edge. Each child's width comes from
 * keyboardContainerWidth rather than from the child's own layout params, and changing that width
 * requests a new layout.
 */
package ru.yandex.androidkeyboard.floating.mode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.math.max
import resources.attrs.RoundedOutlineProvider

class KeyboardContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    val dragPanelView: DragPanelView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<DragPanelView>(R.id.drag_panel_view)
    }

    var keyboardContainerWidth: Int = 0
        set(value) {
            // Equal values return early, so repeated calls do not trigger a relayout.
            if (field == value) return
            field = value
            requestLayout()
        }

    /**
     * This is only meaningful after a measure pass; before the first one it reads 0.
     */
    val bottomPanelHeight: Int get() = dragPanelView.measuredHeight

    init {
        LayoutInflater.from(context).inflate(R.layout.keyboard_container, this, true)
        val radius = context.resources.getDimensionPixelSize(R.dimen.container_radius).toFloat()
        // With clipToOutline set, children are cut off at the rounded corners.
        outlineProvider = RoundedOutlineProvider(radius)
        clipToOutline = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            // Any non-negative width here gives each child an exact width spec of that value. At
            // the default of 0, every child measures 0 wide.
            child.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, keyboardContainerWidth),
                getChildMeasureSpec(heightMeasureSpec, 0, lp.height)
            )
            maxWidth = max(maxWidth, child.measuredWidth)
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        setMeasuredDimension(maxWidth, maxHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val cl = 0
            // Children are bottom-aligned at x 0. In a 260px-tall container, a 40px child spans
            // 220 to 260, so shorter children share the bottom edge and overlap taller ones.
            val ct = measuredHeight - child.measuredHeight
            val cr = cl + child.measuredWidth
            val cb = measuredHeight
            child.layout(cl, ct, cr, cb)
        }
    }
}
