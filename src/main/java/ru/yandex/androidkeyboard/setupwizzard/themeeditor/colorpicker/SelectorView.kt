/*
 * Draws a round marker centered in the view: a filled disc in currentColor, then an outline in the
 * selector color, both with the same radius and shadow. Setting currentColor redraws the marker.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat as ContextColors
import ru.yandex.androidkeyboard.R

class SelectorView(context: Context, set: AttributeSet) : View(context, set, 0) {
    private var fillColor: Int = 0
    private val paint = Paint()
    private val strokeColor: Int
    private val radius: Float

    init {
        strokeColor = ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_color)

        val strokeWidth = resources.getDimension(R.dimen.kb_libkeyboard_color_picker_selector_stroke_width)
        paint.strokeWidth = strokeWidth
        paint.setShadowLayer(strokeWidth, 0f, 0f,
            ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_shadow))
        paint.isAntiAlias = true

        radius = resources.getDimension(R.dimen.kb_libkeyboard_color_picker_radius)
    }

    var currentColor: Int
        get() = fillColor
        set(color) {
            fillColor = color
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val x = measuredWidth / 2f
        val y = measuredHeight / 2f

        // A color of exactly 0 skips the fill and leaves only the outline.
        if (fillColor != Color.TRANSPARENT) {
            // One Paint is reused, so color and style are set again for each pass; the outline is
            // drawn last so it stays on top of the fill.
            paint.color = fillColor
            paint.style = Paint.Style.FILL
            canvas.drawCircle(x, y, radius, paint)
        }

        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(x, y, radius, paint)
    }
}
