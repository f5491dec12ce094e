package com.yandex.passport.internal;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The material3 widgets that InternalUtils emits with its explicit composer. defaults is the
 * library's mask of the parameters left at their defaults.
 */
public final class InternalComposables {

    private InternalComposables() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
    public static void Checkbox(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier,
            boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, (androidx.compose.material3.CheckboxColors) colors,
                null, composer, changed, defaults | 32);
    }
}
