/*
 * Stacks its children on top of each other at the top-left corner, each at its own measured size.
 * It sizes itself to the largest child width and the largest child height, and getTouchableBounds
 * reports its current area in window coordinates.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.math.max

class BottomKeyboardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {

    private val locationInWindow = IntArray(2)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (child in children) {
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The offered height becomes EXACTLY: an AT_MOST 800 spec turns into EXACTLY 800, so a
        // MATCH_PARENT child gets exactly 800, while a WRAP_CONTENT child gets at most 800.
        val exactHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
        var maxWidth = 0
        var maxHeight = 0
        for (child in children) {
            measureChildView(
                child,
                widthMeasureSpec,
                exactHeightSpec,
            )
            maxWidth = max(maxWidth, child.measuredWidth)
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        // The container's padding and the incoming width limit are ignored here; with no children
        // it measures 0 by 0.
        setMeasuredDimension(maxWidth, maxHeight)
    }

    private fun measureChildView(child: View, widthSpec: Int, heightSpec: Int) {
        val lp = child.layoutParams
        // Zero padding is passed, so no room is reserved for the container's padding or for child
        // margins.
        val childWidthSpec = getChildMeasureSpec(widthSpec, 0, lp.width)
        val childHeightSpec = getChildMeasureSpec(heightSpec, 0, lp.height)
        child.measure(childWidthSpec, childHeightSpec)
    }

    fun getTouchableBounds(): Rect {
        // One array is reused on every call to avoid allocating, and the result uses the width and
        // height from the last layout.
        getLocationInWindow(locationInWindow)
        val x = locationInWindow[0]
        val y = locationInWindow[1]
        return Rect(x, y, x + width, y + height)
    }
}
