/*
 * Combines a hue strip, a saturation/value square and a transparency strip into one ARGB color
 * editor. A hue change reaches the square through setHue, the square reports an opaque color
 * through onColorChanged, and the transparency strip reports alpha through onTransparencyChanged.
 * Each of these moves the three SelectorView markers and schedules one delayed callback. That
 * callback merges the stored alpha with the RGB of the stored color and hands the result to every
 * entry in colorListeners. setColor pushes an outside color into all three pickers, which then
 * call back into this view.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import colors.ColorListener
import ru.yandex.mt.views.ViewUtils
import scheduling.DelayedInvalidator
import ru.yandex.androidkeyboard.R

class ColorPickerView(context: Context, set: AttributeSet) : FrameLayout(context, set, 0),
    ColorListener,
    HuePicker.OnHueChangeListener, TransparencyPicker.OnTransparencyChangeListener
{
    // Receivers of the merged ARGB color; the list is emptied on detach, so callers must register
    // again after the view is reattached.
    val colorListeners: MutableList<ColorListener> = ArrayList()

    private val redrawScheduler = DelayedInvalidator(Runnable {
        // color comes from HSVToColor in the square and is therefore opaque, so its alpha byte is
        // replaced here by the separately tracked alpha field.
        val argb = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        for (listener in colorListeners) {
            listener.onColorChanged(argb)
        }
    })
    private var color: Int = 0
    private var alpha: Int = 0
    val huePicker: HuePicker
    val transparencyPicker: TransparencyPicker
    val saturationValuePicker: SaturationValuePicker
    val hueSelector: SelectorView
    val transparencySelector: SelectorView
    val saturationValueSelector: SelectorView

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_libkeyboard_color_picker_layout, this, true)
        huePicker = findViewById(R.id.kb_libkeyboard_color_picker_hue)
        transparencyPicker = findViewById(R.id.kb_libkeyboard_color_picker_transparency)
        saturationValuePicker = findViewById(R.id.kb_libkeyboard_color_picker_saturation_and_value)
        hueSelector = findViewById(R.id.kb_libkeyboard_color_picker_hue_selector)
        transparencySelector = findViewById(R.id.kb_libkeyboard_color_picker_transparency_selector)
        saturationValueSelector = findViewById(R.id.kb_libkeyboard_color_picker_saturation_and_value_selector)
        huePicker.addListener(this)
        saturationValuePicker.addListener(this)
        transparencyPicker.addListener(this)
    }

    override fun onColorChanged(color: Int) {
        transparencyPicker.setColor(color)
        this.color = color
        updateSelectorPositions()
    }

    override fun onTransparencyChanged(value: Float) {
        // Maps the 0..1 fraction to 0..255 with truncation toward zero, so 0.5 gives 127 and 1.0
        // gives 255.
        alpha = (value * 255).toInt()
        updateSelectorPositions()
    }

    fun updateSelectorPositions() {
        // SCRATCH_HSV is shared by every instance and only its hue slot is written, so the hue
        // marker is always filled with the fully saturated, full-value color of the current hue.
        SCRATCH_HSV[0] = huePicker.hue

        hueSelector.currentColor = Color.HSVToColor(SCRATCH_HSV)
        saturationValueSelector.currentColor = color

        // Each marker is placed at the picker's local selector coordinate plus the picker's own
        // x/y position within this layout.
        hueSelector.translationX = huePicker.selectorX + huePicker.x
        hueSelector.translationY = huePicker.selectorY + huePicker.y
        transparencySelector.translationX = transparencyPicker.selectorX + transparencyPicker.x
        transparencySelector.translationY = transparencyPicker.selectorY + transparencyPicker.y
        saturationValueSelector.translationX = saturationValuePicker.selectorX + saturationValuePicker.x
        saturationValueSelector.translationY = saturationValuePicker.selectorY + saturationValuePicker.y

        // Schedule the delayed callback unless one is already pending
        val scheduler = redrawScheduler
        // Only a call that finds the flag clear posts the runnable; calls made while it is still
        // set add nothing, so a fast drag does not queue one notification per event.
        if (!scheduler.pending.getAndSet(true)) {
            scheduler.handler.postDelayed(scheduler.runnable, 30L)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops outside listeners and unregisters from the child pickers so they no longer call
        // into a detached view.
        colorListeners.clear()
        huePicker.removeListener(this)
        saturationValuePicker.removeListener(this)
        transparencyPicker.removeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The selector math reads measured sizes and picker positions, which are only valid after
        // layout.
        updateSelectorPositions()
    }

    fun setAlphaChannelEnabled(enabled: Boolean) {
        // Removing first keeps the later setTransparency(1f) from reaching this view, which is why
        // alpha is set to 255 by hand in the disabled branch.
        transparencyPicker.removeListener(this)
        if (enabled) {
            transparencyPicker.addListener(this)
        } else {
            transparencyPicker.setTransparency(1f)
            alpha = 255
            ViewUtils.hide(transparencyPicker)
        }
    }

    fun setColor(color: Int) {
        this.color = color

        // Order matters: the hue picker's callback drives setHue on the square, the square's own
        // setColor then notifies with the final saturation and value, and setColorAndTransparency
        // updates alpha through onTransparencyChanged; each square callback overwrites this.color
        // with an opaque color.
        huePicker.setColor(color)
        saturationValuePicker.setColor(color)
        transparencyPicker.setColorAndTransparency(color)

        updateSelectorPositions()
        invalidate()
    }

    override fun onHueChanged(hue: Float) {
        saturationValuePicker.setHue(hue)
    }

    companion object {
        private val SCRATCH_HSV = floatArrayOf(0f, 1f, 1f)
    }
}
