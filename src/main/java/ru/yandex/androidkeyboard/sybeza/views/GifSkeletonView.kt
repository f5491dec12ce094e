/*
 * Fills its bounds with a single colour clipped to a rounded rectangle. The corner radius is read
 * once from the styled attributes. The colour starts from a fixed value and is replaced by the
 * theme palette in applyTheme, which triggers a repaint.
 */
package ru.yandex.androidkeyboard.sybeza.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import graphics.ColorUtils
import sybeza.SybeZaAttrs
import app.di3.ActionCallback
import app.ui4.ThemeConfig

class GifSkeletonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), ActionCallback {
    private val path = Path()
    private var color: Long
    private val cornerRadius: Float

    init {
        val styleAttrs = context.obtainStyledAttributes(attrs, SybeZaAttrs.sybeZaAttrs)
        this.color = ColorUtils.toColor(-1)
        // With no dimension set, the radius is 0 and the corners stay square.
        this.cornerRadius = styleAttrs.getDimension(0, 0.0f)
        styleAttrs.recycle()
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(config: ThemeConfig) {}

    override fun applyTheme(config: ThemeConfig) {
        this.color = config.borders.palette.second
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The path is reset and rebuilt on each draw so that rectangles do not pile up and the
        // shape follows the current measured size.
        this.path.reset()
        this.path.addRoundRect(0.0f, 0.0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(), this.cornerRadius, this.cornerRadius, Path.Direction.CCW)
        // The clip limits drawColor, which would otherwise fill the whole canvas.
        canvas.clipPath(this.path)
        val color = this.color
        // Colour longs can be drawn directly only from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            canvas.drawColor(color)
        } else {
            // Older APIs take only a packed int colour.
            canvas.drawColor(ColorUtils.toColorInt(color))
        }
    }
}
