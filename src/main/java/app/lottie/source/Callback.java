package app.lottie.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The work an attach-scoped listener (AttachStateListener) runs in the view's attach scope each
 * time the view is attached: a suspending block on that scope.
 */
public interface Callback extends Function2<CoroutineScope, Continuation<? super Unit>, Object> {
}
