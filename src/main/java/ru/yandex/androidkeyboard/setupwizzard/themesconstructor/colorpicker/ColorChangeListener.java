package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

/** Told each colour that a picker (the saturation/value square, the whole picker view) settles on. */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
