/*
 * Acts as a FrameLayout whose height spec is always turned into EXACTLY at the size it was
 * offered. It therefore fills the whole offered height even when the parent passed AT_MOST, where
 * plain FrameLayout could wrap its content.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class KeyboardRootViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY
            )
        )
    }
}
