/*
 * Draws one optional icon centered in the view, shifted vertically by a styled offset. The icon
 * and offset come from styled attributes at construction, and setIcon swaps the icon. onDraw picks
 * a path by drawable type, and both paths translate the canvas, draw at the origin, then restore
 * it.
 */
package ru.yandex.androidkeyboard.suggest.suggest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import common.android.utils.res.attrs.TypedArrayUtils
import ru.yandex.androidkeyboard.styles.SuggestButtonStyles

class SuggestButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private var icon: Drawable? = null

    // Extra vertical shift applied when centering the icon
    private val topOffset: Int

    init {
        val ta = context.obtainStyledAttributes(
            attributeSet,
            SuggestButtonStyles.SuggestButtonView,
            defStyle, 0
        )
        // Stays null when the attribute is unset, and then onDraw draws nothing.
        icon = TypedArrayUtils.getDrawable(context, ta, SuggestButtonStyles.SuggestButtonView_kb_suggest_icon)
        // Defaults to 0, so without the attribute the icon is exactly centered.
        topOffset = ta.getDimensionPixelOffset(
            SuggestButtonStyles.SuggestButtonView_kb_suggest_top_offset, 0
        )
        ta.recycle()
    }

    private fun drawCentered(canvas: Canvas, icon: Drawable) {
        val iconIntrinsicWidth = icon.getIntrinsicWidth()
        val iconIntrinsicHeight = icon.getIntrinsicHeight()
        icon.setBounds(0, 0, iconIntrinsicWidth, iconIntrinsicHeight)
        canvas.save()
        // Integer division truncates: a width of 100 and an icon width of 25 give 50 - 12 = 38.
        canvas.translate(
            (width / 2 - iconIntrinsicWidth / 2).toFloat(),
            (height / 2 - iconIntrinsicHeight / 2 + topOffset).toFloat()
        )
        icon.draw(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        icon?.let { drawable ->
            (drawable as? BitmapDrawable)?.run {
                drawCenteredBitmap(canvas, this)
            } ?: drawCentered(canvas, drawable)
        }
    }

    fun setIcon(icon: Drawable) {
        this.icon = icon
    }

    private fun drawCenteredBitmap(canvas: Canvas, icon: BitmapDrawable) {
        var dx = icon.intrinsicWidth
        var dy = icon.intrinsicHeight
        canvas.save()
        canvas.translate(
            (width / 2 - dx / 2).toFloat(),
            (height / 2 - dy / 2 + topOffset).toFloat()
        )
        // Draws the raw bitmap with a null paint, so the drawable's bounds, alpha and tint are not
        // applied.
        canvas.drawBitmap(icon.bitmap, 0.0f, 0.0f, null)
        canvas.restore()
    }
}
