package app.util3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import compose.JavaCompose;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The runtime calls that CommonUtils makes with its explicit composer, under the names it uses:
 * A is Updater.set on the node being emitted, h is SideEffect.
 */
final class ComposeRuntimeCalls {

    private ComposeRuntimeCalls() {
    }

    /** Runs block on the node when the node is new or value changed. */
    static void A(Function2<?, ?, Unit> block, Composer composer, Object value) {
        JavaCompose.set(block, composer, value);
    }

    /** Runs effect after every successful composition. */
    @SuppressWarnings("unchecked")
    static void h(Function0<?> effect, Composer composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0);
    }
}
