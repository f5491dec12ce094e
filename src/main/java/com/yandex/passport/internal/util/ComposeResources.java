package com.yandex.passport.internal.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Resource reads of the account screens' composables, in the forms that their callers hold. */
public final class ComposeResources {

    private ComposeResources() {
    }

    /** painterResource(id): the drawable resource [id] as a painter, in the composition of [composer]. */
    public static Painter painter(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
