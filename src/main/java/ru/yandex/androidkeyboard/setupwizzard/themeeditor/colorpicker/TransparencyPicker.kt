/*
 * Shows a strip that fades the current color from fully transparent to opaque over a checkerboard.
 * A horizontal touch becomes a transparency fraction for each OnTransparencyChangeListener.
 * setColor only restyles the gradient, while setColorAndTransparency also takes the fraction from
 * the color's alpha. The marker is drawn by the parent, which reads selectorX and selectorY.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import colors.CheckerboardDrawable
import androidx.core.content.ContextCompat as ContextColors
import math.TrackMath
import picker.ListenablePicker
import ru.yandex.androidkeyboard.R
import kotlin.math.max
import kotlin.math.min

class TransparencyPicker(context: Context, set: AttributeSet) : ListenablePicker<TransparencyPicker.OnTransparencyChangeListener>(context, set, 0) {
    private val radius: Float
    private var transparency = 0f
    private var touchX: Float = 0.toFloat()
    /**
     * Opaque red until setColor or setColorAndTransparency runs; the gradient has no colors until
     * then.
     */
    private var color = 0xffff0000.toInt()
    private val gradient: GradientDrawable
    private val checkerboard: CheckerboardDrawable
    private val layers: LayerDrawable

    val selectorX: Float
        get() {
            val trackSize = (measuredWidth - paddingRight - paddingLeft).toFloat()
            return TrackMath.trackPosition(2, radius, trackSize, transparency) + paddingLeft
        }

    val selectorY: Float
        get() = measuredHeight / 2f - radius

    init {
        val selectorPaint = Paint()
        gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, IntArray(0))
        checkerboard = CheckerboardDrawable(resources)
        // The checkerboard is the first layer, so the gradient is painted over it and its
        // transparent end shows the squares.
        layers = LayerDrawable(arrayOf<Drawable>(checkerboard, gradient))
        val selectorStrokeWidth = resources.getDimensionPixelSize(R.dimen.kb_libkeyboard_color_picker_selector_stroke_width).toFloat()
        selectorPaint.strokeWidth = selectorStrokeWidth
        selectorPaint.setShadowLayer(selectorStrokeWidth, 0f, 0f,
            ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_shadow))
        selectorPaint.isAntiAlias = true

        radius = resources.getDimensionPixelSize(R.dimen.kb_libkeyboard_color_picker_radius).toFloat()

        selectorPaint.color = ContextColors.getColor(context, R.color.kb_libkeyboard_color_picker_selector_color)
        selectorPaint.style = Paint.Style.STROKE
    }

    fun updateGradient() {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // The checkerboard gets its own bounds here, while onDraw sets the bounds of the whole
        // layer stack before drawing.
        checkerboard.setBounds(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
        checkerboard.setCornerRadius(radius)

        // Alpha runs from 0 on the left to 255 on the right, matching a fraction of 0 at the left
        // end of the track.
        gradient.colors = intArrayOf(Color.argb(0, red, green, blue), Color.argb(255, red, green, blue))
        gradient.cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        layers.setBounds(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
        layers.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        // The usable range starts one radius in and stops one radius before the end, so the
        // fraction spans 0..1 over trackSize - 2 * radius; with width 220, padding 10 and radius
        // 10, a touch at x = 110 gives 90 / 180 = 0.5.
        touchX = max(0f, event.x - paddingLeft - radius)
        val trackSize = (measuredWidth - paddingRight - paddingLeft).toFloat()
        touchX = min(trackSize - 2 * radius, touchX)
        setTransparency(touchX / (measuredWidth - paddingRight - paddingLeft - 2 * radius))

        for (listener in listeners) {
            listener.onTransparencyChanged(transparency)
        }
        return true
    }

    fun setColor(color: Int) {
        this.color = color
        updateGradient()
    }

    fun setColorAndTransparency(color: Int) {
        this.color = color
        // An alpha of 255 gives 1.0 and an alpha of 0 gives 0.
        setTransparency(Color.alpha(color) / 255f)
        updateGradient()
    }

    fun setTransparency(transparency: Float) {
        // No invalidate is needed because the strip's own drawing does not depend on the fraction;
        // only the parent's marker does.
        this.transparency = transparency
        for (listener in listeners) {
            listener.onTransparencyChanged(transparency)
        }
    }

    fun getTransparency(): Float {
        return transparency
    }

    interface OnTransparencyChangeListener {
        fun onTransparencyChanged(value: Float)
    }
}
