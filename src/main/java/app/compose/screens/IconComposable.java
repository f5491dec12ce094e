package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import compose.JavaCompose;

/**
 * material3 Icon(painter, contentDescription, modifier, tint) for callers that hold the composer;
 * tint is packed and defaults is the library's default mask.
 */
public final class IconComposable {

    private IconComposable() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
