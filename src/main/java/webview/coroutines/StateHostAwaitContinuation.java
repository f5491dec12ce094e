/*
 * Continuation that, on resumption, stores the incoming value, sets the top bit of labelBits and
 * re-enters owner.t with itself.
 */
package webview.coroutines;

public final class StateHostAwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;

    public final com.yandex.passport.internal.ui.webview.c_2 owner;

    public com.yandex.passport.internal.ui.webview.c_2 target;

    public Object value;

    public StateHostAwaitContinuation(com.yandex.passport.internal.ui.webview.c_2 stateHost, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateHost;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        // Same top-bit convention as in EnvironmentAwaitContinuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.t(this);
    }
}
