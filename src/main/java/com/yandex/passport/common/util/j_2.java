package com.yandex.passport.common.util;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** androidx.core's PathParser.createPathFromPathData under the shrunk name its callers use. */
public final class j_2 {

    private j_2() {
    }

    /** The Path that SVG path data such as "M 0,0 L 1,1" draws. */
    public static Path q(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /**
     * A composable that takes only a modifier (compiled form; app.bouncer.ComposeLambdaSwitch kind 3 is its
     * restart lambda). Guess: its content is not in the tree, so it draws the modifier alone (an empty Box).
     */
    public static void e(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed & 14);
    }
}
