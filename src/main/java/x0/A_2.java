package x0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** compose-ui's pointer input modifier under its shrunk name: a = Modifier.pointerInput(key, handler). */
public final class A_2 {
    private A_2() {
    }

    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
