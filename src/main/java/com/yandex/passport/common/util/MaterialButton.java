package com.yandex.passport.common.util;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 Button under the shrunk name the account hubs call it by (imported as z2_2, called as z2_2.d). */
public final class MaterialButton {

    private MaterialButton() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, contentPadding, content); defaults is the library's
     * default mask (bit 2 enabled, 3 shape, 4 colors, 7 contentPadding).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        MaterialComposables.Button(onClick, modifier, enabled, shape, colors, contentPadding, content, defaults, composer,
                changed);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content); defaults is the
     * library's default mask (bit 2 enabled, 3 shape, 4 colors, 5 elevation, 7 contentPadding).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        MaterialComposables.ElevatedButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content,
                defaults, composer, changed);
    }
}
