package colors

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * The grey-and-white checkerboard that the colour pickers draw under a translucent colour, so
 * that its transparency shows; clipped to a rounded rectangle of the given corner radius.
 */
class CheckerboardDrawable(resources: Resources) : Drawable() {
    private val cellSize: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CELL_DP, resources.displayMetrics)
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val darkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(204, 204, 204) }
    private val clip = Path()
    private val rect = RectF()
    private var cornerRadius = 0f

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        rect.set(b)
        clip.reset()
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(clip)
        canvas.drawRect(rect, lightPaint)
        var row = 0
        var top = b.top.toFloat()
        while (top < b.bottom) {
            var left = b.left + if (row % 2 == 0) 0f else cellSize
            while (left < b.right) {
                canvas.drawRect(left, top, minOf(left + cellSize, b.right.toFloat()), minOf(top + cellSize, b.bottom.toFloat()), darkPaint)
                left += 2 * cellSize
            }
            top += cellSize
            row++
        }
        canvas.restoreToCount(saved)
    }

    override fun setAlpha(alpha: Int) {
        lightPaint.alpha = alpha
        darkPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        lightPaint.colorFilter = colorFilter
        darkPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val CELL_DP = 4f
    }
}
