/*
 * Keeps this pager and its children in step with the layout direction by passing each view to
 * t_2.s0 with an RTL flag, both when the direction changes and when a child arrives.
 */
package ru.yandex.androidkeyboard.emoji.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.firebase.messaging.t_2
import pager.PagerView
import viewgroups.ViewGroupChildren

class EmojiViewPager : PagerView {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)

        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL

        t_2.s0(this, isRtl)
        ViewGroupChildren.childrenOf(this).forEach {
            t_2.s0(it, isRtl)
        }
    }

    override fun onViewAdded(child: View) {
        // Children added under left-to-right layout get no call here; the next direction change
        // covers them.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            t_2.s0(child, true)
        }

        super.onViewAdded(child)
    }
}
