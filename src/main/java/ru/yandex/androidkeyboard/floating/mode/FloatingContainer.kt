/*
 * Lays out a floating frame made of one KeyboardContainerLayout, inset from every edge, and
 * CornerView handles pinned to the four outer corners. onMeasure sizes the frame to the largest
 * child plus an inset on each side, and onLayout places each child by its type. The setters
 * forward controllers and the keyboard width either to the inner container or to the corner views.
 * getTouchableBounds reports the frame's rectangle after translation.
 */
package ru.yandex.androidkeyboard.floating.mode

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import app.corner.Corner
import app.corner.CornerListener
import kotlin.math.max
import ru.yandex.androidkeyboard.floating.mode.resizing.CornerView
import ui.touch.TouchListener

class FloatingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * This is half the floating_inset dimension, so 24px gives a 12px margin on each side.
     */
    private val edgeInset: Int =
        context.resources.getDimensionPixelSize(R.dimen.floating_inset) / 2

    /**
     * Resolved by findViewById on first access and cached afterwards. It must not be read before
     * the child with that id has been added. The lazy is not synchronised, which suits use on the
     * UI thread.
     */
    val keyboardContainerView: KeyboardContainerLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<KeyboardContainerLayout>(R.id.keyboard_container)
    }

    val bottomPanelHeight: Int get() = keyboardContainerView.bottomPanelHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            // Children are measured against this view's own specs with nothing subtracted, so the
            // inset is added on top of their sizes afterwards.
            child.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                getChildMeasureSpec(heightMeasureSpec, 0, lp.height)
            )
            maxWidth = max(maxWidth, child.measuredWidth)
            maxHeight = max(maxHeight, child.measuredHeight)
        }

        val inset = edgeInset
        // Example: a 300×200 keyboard with a 12px inset gives a 324×224 frame.
        setMeasuredDimension(maxWidth + 2 * inset, maxHeight + 2 * inset)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val w = measuredWidth
        val h = measuredHeight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val cl: Int; val ct: Int; val cr: Int; val cb: Int
            // Only these two child types are accepted. Any other child makes layout throw
            // IllegalArgumentException.
            when (child) {
                is KeyboardContainerLayout -> {
                    // The keyboard sits at (inset, inset), which leaves a band one inset wide
                    // around it.
                    cl = edgeInset; ct = edgeInset
                    cr = cl + child.measuredWidth; cb = ct + child.measuredHeight
                }
                is CornerView -> {
                    // Corners align to the full measured frame. In a 324×224 frame, a 40×40
                    // BOTTOM_RIGHT handle spans 284,184 to 324,224.
                    when (child.cornerType) {
                        Corner.BOTTOM_LEFT -> {
                            cl = 0; ct = h - child.measuredHeight
                            cr = cl + child.measuredWidth; cb = h
                        }
                        Corner.TOP_LEFT -> {
                            cl = 0; ct = 0
                            cr = cl + child.measuredWidth; cb = child.measuredHeight
                        }
                        Corner.TOP_RIGHT -> {
                            cr = w; ct = 0
                            cl = cr - child.measuredWidth; cb = child.measuredHeight
                        }
                        Corner.BOTTOM_RIGHT -> {
                            cr = w; cb = h
                            cl = cr - child.measuredWidth; ct = cb - child.measuredHeight
                        }
                    }
                }
                else -> throw IllegalArgumentException("Unexpected child type")
            }
            child.layout(cl, ct, cr, cb)
        }
    }

    /**
     * The controller goes to the inner container's drag panel, whose controller setter keeps
     * nothing.
     */
    fun setMovingController(movingController: TouchListener?) {
        keyboardContainerView.dragPanelView.controller = movingController
    }

    /**
     * Only direct children are checked. Passing null clears the controller on each CornerView.
     */
    fun setCornerViewController(cornerViewController: CornerListener?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is CornerView) {
                child.controller = cornerViewController
            }
        }
    }

    /**
     * Returns the bounds in parent coordinates, shifted by translation, with fractions truncated
     * by toInt. For example, left 10 with translationX 5.7 gives 15.
     */
    fun getTouchableBounds(): Rect = Rect(
        (left.toFloat() + translationX).toInt(),
        (top.toFloat() + translationY).toInt(),
        (right.toFloat() + translationX).toInt(),
        (bottom.toFloat() + translationY).toInt()
    )

    /**
     * The container requests a relayout only when the width actually changes.
     */
    fun setKeyboardContainerWidth(keyboardWidth: Int) {
        keyboardContainerView.keyboardContainerWidth = keyboardWidth
    }
}
