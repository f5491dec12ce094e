package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import compose.JavaCompose;

/**
 * material3 Icon(painter, contentDescription, modifier, tint) in the compiled form its Java callers
 * hold (tint packed, the library's default mask last), under the names the callers use; each
 * forwards to compose.JavaCompose.Icon.
 */
public final class LabelComposable {

    private LabelComposable() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }

    public static void show(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }

    public static void render(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.Icon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }

    /** material3 Icon(imageVector, contentDescription, modifier, tint), as the theme editor's icon rows call it (app.fenladex.ComposableLambda kind 6). */
    public static void iconLabel(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier,
            long tint, Composer composer, int changed, int defaults) {
        JavaCompose.IconVector(imageVector, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
