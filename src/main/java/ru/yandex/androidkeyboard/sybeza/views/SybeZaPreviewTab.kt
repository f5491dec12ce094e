/*
 * A text tab that paints a pill behind its text while it is selected. The pill colour comes from
 * the styled attributes at first. applyTheme then sets the text colour from the palette's first
 * colour and the pill colour from its fourth.
 */
package ru.yandex.androidkeyboard.sybeza.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import graphics.ColorUtils
import sybeza.SybeZaAttrs
import paint.PaintUtils
import app.di3.ActionCallback
import app.ui4.ThemeConfig

class SybeZaPreviewTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), ActionCallback {
    private val paint = Paint(1)

    init {
        val tabsAttrs = context.obtainStyledAttributes(attrs, SybeZaAttrs.previewAttrs)
        // The finally block recycles the array even if getColor throws.
        try {
            this.paint.color = tabsAttrs.getColor(0, 0)
        } finally {
            tabsAttrs.recycle()
        }
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(config: ThemeConfig) {}

    override fun applyTheme(config: ThemeConfig) {
        val colors = config.borders.palette
        setTextColor(ColorUtils.toColorInt(colors.first))
        PaintUtils.applyColor(this.paint, colors.fourth)
        // Schedules the redraw for the next animation frame, so the new colours show without a
        // synchronous repaint.
        postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        if (isSelected) {
            // A radius of half the height gives semicircular ends; a height of 40 gives a radius
            // of 20.
            val cornerRadius = height / 2.0f
            canvas.drawRoundRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, this.paint)
        }
        // The text is drawn after the pill, so it stays on top of it.
        super.onDraw(canvas)
    }
}
