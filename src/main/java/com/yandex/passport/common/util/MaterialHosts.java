package com.yandex.passport.common.util;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.JavaCompose;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 IconButton (d) and SnackbarHost (f) under the shrunk name the account hubs call them by
 * (imported as j1_2; the shrinker merged the two files' functions into one class).
 */
public final class MaterialHosts {

    private MaterialHosts() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content); defaults is the library's default mask. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        JavaCompose.IconButton(onClick, modifier, enabled, colors, content, defaults, composer, changed);
    }

    /** SnackbarHost(hostState, modifier, snackbar); a null snackbar shows the plain Snackbar. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer,
            int changed) {
        MaterialComposables.SnackbarHost(hostState, modifier, snackbar, composer, changed);
    }
}
