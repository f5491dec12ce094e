/*
 * Draws one icon centered in the view, taken from styled attributes at construction or replaced
 * later via setIcon. A BitmapDrawable has its bitmap drawn directly, while any other drawable gets
 * bounds set to its intrinsic size first. Both paths translate the canvas so the icon's intrinsic
 * box is centered, then shifted down by verticalOffset.
 */
package ru.yandex.androidkeyboard.suggest_ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import kit.base.res.ui.drawable.DrawableHelper

/**
 * Интерфейс кнопки во всплывающем окошке саджестов.
 */
class SuggestButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var icon: Drawable? = null

    /**
     * Pixel shift added to the centered y position, where positive moves the icon down; it is 0
     * when the attribute is absent.
     */
    private val verticalOffset: Int

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SuggestButtonView, defStyleAttr, 0)

        icon = DrawableHelper.getDrawable(context, attributes, R.styleable.SuggestButtonView_icon)
        verticalOffset = attributes.getDimensionPixelOffset(R.styleable.SuggestButtonView_verticalOffset, 0)

        // Recycle only after both attributes are read, since the TypedArray must not be used
        // afterwards.
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no icon, only the base view is drawn.
        icon?.let(
                fun(currentIcon: Drawable) {
                    if (currentIcon is BitmapDrawable) {
                        drawBitmapIcon(canvas, currentIcon)
                    } else {
                        drawDrawableIcon(canvas, currentIcon)
                    }
                }
        )
    }

    fun setIcon(icon: Drawable) {
        this.icon = icon

        // Triggers onDraw so the new icon appears.
        invalidate()
    }

    private fun drawBitmapIcon(canvas: Canvas, drawable: BitmapDrawable) {
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        canvas.save()
        // Integer halves: for a 101 px wide view and a 24 px icon, x is 50 - 12 = 38; for height
        // 40 and offset 4, y is 20 - 12 + 4 = 12.
        canvas.translate((width / 2 - drawableWidth / 2).toFloat(),
                (height / 2 - drawableHeight / 2 + verticalOffset).toFloat())
        canvas.drawBitmap(drawable.bitmap, 0f, 0f, null)
        canvas.restore()
    }

    private fun drawDrawableIcon(canvas: Canvas, drawable: Drawable) {
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // The bounds start at the origin because the translation below does the positioning.
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)

        canvas.save()
        canvas.translate((width / 2 - drawableWidth / 2).toFloat(),
                (height / 2 - drawableHeight / 2 + verticalOffset).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

}
