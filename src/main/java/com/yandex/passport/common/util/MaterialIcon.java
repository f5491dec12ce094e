package com.yandex.passport.common.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import compose.JavaCompose;

/** material3 Icon under the shrunk name the account hubs call it by (imported as M0_2, called as M0_2.a). */
public final class MaterialIcon {

    private MaterialIcon() {
    }

    /** Icon(painter, contentDescription, modifier, tint); defaults is the library's default mask. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, changed);
    }
}
