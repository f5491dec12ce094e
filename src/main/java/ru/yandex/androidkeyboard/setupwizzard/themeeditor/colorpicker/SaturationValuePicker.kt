/*
 * Picks saturation along x and value along y for the current hue, drawing a white-to-hue gradient
 * with a transparent-to-black gradient over it. Touches, setHue and setColor all end in
 * notifyColorChanged, which converts hue, saturation and value into an opaque color for each
 * ColorListener. saturationFraction and valueFraction hold the marker position that the parent
 * reads through selectorX and selectorY. valueFraction runs from top to bottom, so value = 1 -
 * valueFraction.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import colors.ColorListener
import androidx.core.content.ContextCompat as ContextColors
import picker.ListenablePicker
import ru.yandex.androidkeyboard.R
import kotlin.math.max
import kotlin.math.min

class SaturationValuePicker(context: Context, set: AttributeSet) : ListenablePicker<ColorListener>(context, set, 0) {
    private val radius: Float
    private val valueGradient: GradientDrawable
    private var saturationGradient: GradientDrawable
    private var hue = 0f
    private var saturation = 1f
    private var value = 1f
    private var saturationFraction = 1f
    private var valueFraction = 0f

    val selectorX: Float
        get() {
            val trackSize = measuredWidth - paddingLeft - paddingRight
            return paddingLeft + saturationFraction * trackSize - radius
        }

    val selectorY: Float
        get() {
            val trackSize = measuredHeight - paddingTop - paddingBottom
            return paddingTop + valueFraction * trackSize - radius
        }

    init {
        val selectorPaint = Paint()
        val fillPaint = Paint()
        // These placeholder colors stay until setHue replaces them with a gradient from white to
        // the pure hue.
        saturationGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0, 0xff000000.toInt()))
        valueGradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0, 0xff000000.toInt()))

        val selectorStrokeWidth = resources.getDimensionPixelSize(R.dimen.kb_libkeyboard_color_picker_selector_stroke_width).toFloat()
        selectorPaint.strokeWidth = selectorStrokeWidth
        selectorPaint.setShadowLayer(selectorStrokeWidth, 0f, 0f,
            ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_shadow))
        selectorPaint.color = ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_color)
        selectorPaint.style = Paint.Style.STROKE
        selectorPaint.isAntiAlias = true

        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        radius = resources.getDimension(R.dimen.kb_libkeyboard_color_picker_radius)
        // valueGradient's colors never change, so its rounding is set once here;
        // saturationGradient gets its corner radius in setHue.
        valueGradient.cornerRadius = radius
    }

    override fun onDraw(canvas: Canvas) {
        saturationGradient.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        saturationGradient.draw(canvas)

        valueGradient.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        valueGradient.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        val trackWidth = (measuredWidth - paddingRight - paddingLeft).toFloat()
        saturationFraction = (event.x - paddingLeft) / trackWidth
        val trackHeight = (measuredHeight - paddingTop - paddingBottom).toFloat()
        // Both fractions are clamped to 0..1 below; for example, a 200 by 100 track with no
        // padding and a touch at (50, 25) gives saturation 0.25 and value 0.75.
        valueFraction = (event.y - paddingTop) / trackHeight
        saturationFraction = min(max(0f, saturationFraction), 1f)
        valueFraction = min(max(0f, valueFraction), 1f)

        saturation = saturationFraction
        value = 1 - valueFraction
        notifyColorChanged()
        return true
    }

    fun getHue(): Float {
        return hue
    }

    fun setHue(hue: Float) {
        this.hue = hue

        // This notification uses whatever saturation and value are stored at that moment.
        notifyColorChanged()
        saturationGradient.colors = intArrayOf(0xFFFFFFFF.toInt(), Color.HSVToColor(floatArrayOf(hue, 1f, 1f)))
        saturationGradient.cornerRadius = radius
        invalidate()
    }

    fun setColor(color: Int) {
        val hsv = floatArrayOf(0f, 0f, 0f)
        Color.colorToHSV(color, hsv)
        // setHue notifies once with the old saturation and value; the second notification at the
        // end carries the new ones.
        setHue(hsv[0])
        saturation = hsv[1]
        value = hsv[2]
        saturationFraction = saturation
        valueFraction = 1 - value
        notifyColorChanged()
    }

    fun notifyColorChanged() {
        // HSVToColor yields full alpha, so transparency never travels through this path.
        val color = Color.HSVToColor(floatArrayOf(hue, saturation, value))
        for (listener in listeners) {
            listener.onColorChanged(color)
        }
    }
}
