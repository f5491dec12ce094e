/*
 * A chip group that caps how many rows of chips it shows by dropping trailing chips until its
 * measured height fits.
 */
package com.yandex.passport.internal.badges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.core.view.children

@SuppressLint("RestrictedApi")
internal class MaxLinesChipGroup @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // default style attribute
    defStyleAttr: Int = 2130968805,
) : com.google.android.material.chip.ChipGroup(context, attrs, defStyleAttr) {
    var maxLines: Int = Int.MAX_VALUE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The tallest child after the first pass sets the row height and is not recomputed as
        // chips are removed.
        val maxChildHeight = children.maxOfOrNull { it.measuredHeight } ?: 0
        // computed in Long so that an unlimited maxLines (Int.MAX_VALUE) does not overflow
        val maxHeight = paddingTop.toLong() + paddingBottom + maxChildHeight.toLong() * maxLines + lineSpacing.toLong() * (maxLines - 1)
        // With paddings of 8 and 8, chips 32 tall, lineSpacing 4 and maxLines 2, the limit is 16 +
        // 64 + 4 = 84. Chips are removed from the end with a re-measure after each, and they stay
        // removed from the group.
        while(measuredHeight > maxHeight && childCount > 0) {
            removeViewInLayout(getChildAt(childCount - 1))
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
