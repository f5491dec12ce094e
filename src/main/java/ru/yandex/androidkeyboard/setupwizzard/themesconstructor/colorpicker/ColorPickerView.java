/*
 * Composite colour picker that chains three child pickers. A hue change re-tints the
 * saturation/value area. A saturation/value change updates the transparency picker and the stored
 * colour, and a transparency change updates the stored alpha. Each outward notification combines
 * the stored RGB with the stored alpha, so external listeners get one ARGB value. setColor pushes
 * one colour into all three children at once.
 */
package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.libkeyboard.R;

public final class ColorPickerView extends FrameLayout {

    private final HuePicker huePicker;

    private final TransparencyPicker transparencyPicker;

    private final SaturationValuePicker saturationValuePicker;

    private final List<ColorChangeListener> listeners = new ArrayList<>();

    private int color;

    /**
     * Starts at 0 and changes only through the transparency listener, so it stays 0 until that
     * picker reports a value.
     */
    private int alpha;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.kb_libkeyboard_color_picker_layout, this, true);
        huePicker = findViewById(R.id.kb_libkeyboard_color_picker_hue);
        transparencyPicker = findViewById(R.id.kb_libkeyboard_color_picker_transparency);
        saturationValuePicker = findViewById(R.id.kb_libkeyboard_color_picker_saturation_and_value);
        huePicker.addListener(new HuePicker.OnHueChangeListener() {
            @Override
            public void onHueChanged(float hue) {
                saturationValuePicker.setHue(hue);
            }
        });
        saturationValuePicker.addListener(new ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                transparencyPicker.setColor(color);
                ColorPickerView.this.color = color;
                notifyListeners();
            }
        });
        transparencyPicker.addListener(new TransparencyPicker.TransparencyListener() {
            @Override
            public void onTransparencyChanged(float transparency) {
                // The cast truncates: a transparency of 0.5 gives 127, and 1.0 gives 255.
                ColorPickerView.this.alpha = (int) (transparency * 255);
                notifyListeners();
            }
        });
    }

    private void notifyListeners() {
        // Only the RGB channels of the stored colour are used; any alpha it carries is replaced by
        // the separate alpha field.
        int color = Color.argb(alpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
        for (ColorChangeListener listener : listeners) {
            listener.onColorChanged(color);
        }
    }

    /**
     * Each child setter can fire its own listeners. huePicker.setColor sets the area's hue, which
     * reports the new hue with the old saturation and value before saturationValuePicker.setColor
     * reports the full colour. External listeners can therefore get several calls per setColor,
     * and the last of them comes from this method's own notifyListeners.
     */
    public final void setColor(int color) {
        this.color = color;
        huePicker.setColor(color);
        saturationValuePicker.setColor(color);
        transparencyPicker.setColorAndTransparency(color);
        notifyListeners();
        invalidate();
    }

    public final void addListener(ColorChangeListener listener) {
        listeners.add(listener);
    }
}
