/*
 * Draws a horizontal rainbow track and turns a horizontal touch into a hue of 0..360 degrees,
 * which it passes to each registered OnHueChangeListener. setColor extracts the hue from a color
 * and notifies the listeners the same way. No marker is drawn here: the parent reads selectorX and
 * selectorY to place a separate selector view.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat as ContextColors
import picker.ListenablePicker
import ru.yandex.androidkeyboard.R
import kotlin.math.max
import kotlin.math.min

class HuePicker(context: Context, set: AttributeSet) : ListenablePicker<HuePicker.OnHueChangeListener>(context, set, 0) {
    val paint: Paint
    private val background: GradientDrawable
    var hue = 0f
    private var touchX: Float = 0.toFloat()

    val radius: Float

    val selectorX: Float
        get() {
            val trackSize = measuredWidth - paddingRight - paddingLeft
            // Maps hue linearly onto the padded track and shifts the result left by radius; with
            // padding 10, track 300, radius 12 and hue 180 this gives 10 + 150 - 12 = 148.
            return paddingLeft + hue * trackSize / 360 - radius
        }

    val selectorY: Float
        get() = measuredHeight / 2f - radius

    init {
        paint = Paint()
        // Seven evenly spaced stops with red at both ends, so hue 0 and hue 360 look the same.
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            Color.RED, Color.YELLOW, Color.GREEN, 0xff00ffff.toInt(), Color.BLUE, 0xffff00ff.toInt(), Color.RED))

        val selectorStrokeWidth = resources.getDimensionPixelSize(R.dimen.kb_libkeyboard_color_picker_selector_stroke_width).toFloat()
        paint.strokeWidth = selectorStrokeWidth
        paint.setShadowLayer(selectorStrokeWidth, 0f, 0f,
            ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_shadow))
        paint.isAntiAlias = true

        radius = resources.getDimension(R.dimen.kb_libkeyboard_color_picker_radius)
    }

    private fun getProgressBackground(): Drawable {
        // Half the padded height gives the track fully rounded ends.
        background.cornerRadius = (measuredHeight - paddingBottom - paddingTop).toFloat() / 2
        return background
    }

    override fun onDraw(canvas: Canvas) {
        val progressBackground = getProgressBackground()
        progressBackground.setBounds(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
        progressBackground.draw(canvas)

        val hsv = floatArrayOf(hue, 1f, 1f)
        Color.HSVToColor(hsv)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        // The touch is clamped to 0..trackSize inside the padding before scaling, so touches past
        // either end give hue 0 or hue 360.
        touchX = max(0f, event.x - paddingLeft)
        val trackSize = (measuredWidth - paddingRight - paddingLeft).toFloat()
        touchX = min(trackSize, touchX)
        hue = 360 * touchX / trackSize

        val scratch = floatArrayOf(hue, 1f, 1f)
        Color.HSVToColor(scratch)

        for (listener in listeners) {
            listener.onHueChanged(hue)
        }
        return true
    }

    fun setColor(color: Int) {
        val hsv = floatArrayOf(0f, 0f, 0f)
        Color.colorToHSV(color, hsv)
        hue = hsv[0]
        invalidate()
        // Notifying here lets the owner forward the new hue even when it was set from code rather
        // than by touch.
        for (listener in listeners) {
            listener.onHueChanged(hue)
        }
    }

    interface OnHueChangeListener {
        fun onHueChanged(hue: Float)
    }
}
