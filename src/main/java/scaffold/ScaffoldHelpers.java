package scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.editor.compose.WindowInsetsSides;
import kotlin.jvm.functions.Function2;

/**
 * The settings screens' section card under the name the slider dialogs' content (app.fenladex.ScreenContentLambda)
 * calls it: the same card as X6.c_2.f (modifier, inset sides, elevation, content; defaults bit 0 modifier, bit 2
 * elevation).
 */
public final class ScaffoldHelpers {
    private ScaffoldHelpers() {
    }

    public static void scaffold(Modifier modifier, WindowInsetsSides sides, float elevation, Function2 content, Composer composer,
            int changed, int defaults) {
        X6.c_2.f(modifier, sides, elevation, content, composer, changed, defaults);
    }
}
