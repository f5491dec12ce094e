/*
 * A ViewPager that keeps itself and its pages flipped to match its layout direction. When the
 * direction changes it flips itself and every page already attached with the same flag.
 * onViewAdded flips each page added later while layoutDirection is 1, before super.onViewAdded
 * runs, so pages created after the change still match the pager.
 */
package ru.yandex.androidkeyboard.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import annotations.CustomView
import app.holder.EnumIterator
import app.util2.AndroidUtils

@CustomView
class StickerViewPager @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewPager(context, attributeSet) {
    override fun onRtlPropertiesChanged(direction: Int) {
        super.onRtlPropertiesChanged(direction)
        val isRtl: Boolean = if (direction == 1) true else false
        AndroidUtils.setFlipped(this, isRtl)
        // Mirror every page already attached to the pager
        val it: EnumIterator<View> =
            EnumIterator<View>(0, this)
        while (it.hasNext()) {
            val child: View? = it.next()
            AndroidUtils.setFlipped(child, isRtl)
        }
    }

    override fun onViewAdded(child: View?) {
        if (layoutDirection == 1) {
            AndroidUtils.setFlipped(child, true)
        }
        super.onViewAdded(child)
    }
}
