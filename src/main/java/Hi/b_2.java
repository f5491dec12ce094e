package Hi;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's gesture helpers under their shrunk name: i = awaitEachGesture (runs the
 * block once for every gesture, from the first pointer down until all pointers are up).
 */
public final class b_2 {
    private b_2() {
    }

    public static Object i(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
