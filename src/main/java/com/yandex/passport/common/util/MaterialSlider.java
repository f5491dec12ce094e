package com.yandex.passport.common.util;

import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** material3 Slider under the shrunk name the account hubs call it by (imported as j3_2, called as j3_2.b). */
public final class MaterialSlider {

    private MaterialSlider() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
     * interactionSource); defaults is the library's default mask (interactionSource is always its default).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors,
            Object interactionSource, Composer composer, int changed, int defaults) {
        MaterialComposables.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
                colors, defaults, composer, changed);
    }
}
