package widgets;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's Canvas under the shrunk name the decompiled composables call, arguments in
 * their order: show(changed, onDraw, composer, modifier) draws onDraw (a DrawScope lambda) over the
 * modifier's area.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void show(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
