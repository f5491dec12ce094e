/*
 * Draws a color swatch as a circle over a checkerboard, so translucent colors stay visible. The
 * checkerboard is rebuilt at each layout to fit the padded area, and setColor only stores the
 * color and redraws.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import colors.CheckerboardDrawable

class ColorPreviewView(context: Context, set: AttributeSet) : AppCompatImageView(context, set, 0) {
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private var preview: Drawable? = null
    private var color = Color.RED

    init {
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 3f
        strokePaint.color = Color.argb(60, 0, 0, 0)
    }

    private fun getPreview(): Drawable {
        val preview = CheckerboardDrawable(resources)
        preview.setBounds(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
        // Half the padded height gives the checkerboard fully rounded ends.
        preview.setCornerRadius((measuredHeight - paddingBottom - paddingTop).toFloat() / 2)
        return preview
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // preview is null until the first layout, so a draw before then shows no checkerboard.
        preview?.draw(canvas)
        fillPaint.color = color
        // The fill radius leaves a full stroke width of margin, and the stroke circle sits half a
        // stroke in; with width 100 and stroke 3 the fill reaches 47 and the stroke spans 47 to
        // 50, ending at the edge.
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f,
            measuredWidth / 2f - strokePaint.strokeWidth, fillPaint)
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f,
            measuredWidth / 2f - strokePaint.strokeWidth / 2, strokePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        preview = getPreview()
    }

    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }
}
