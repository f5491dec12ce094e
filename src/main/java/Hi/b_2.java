package Hi;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's gesture helpers under their shrunk name: i = awaitEachGesture (runs the
 * block once for every gesture, from the first pointer down until all pointers are up); d = Spacer
 * (an empty box of the modifier's size: the settings lists' bottom spacers, app.settings.compose.ComposableLambdaFactory).
 */
public final class b_2 {
    private b_2() {
    }

    public static Object i(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
