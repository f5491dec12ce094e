package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

/** Told each time a colour picker's colour changes (ARGB). */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
