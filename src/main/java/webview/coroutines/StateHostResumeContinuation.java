/*
 * Same resumption shape as StateHostAwaitContinuation, also re-entering owner.t, but without a
 * target field: k stores the value, sets the top bit of labelBits and calls t with itself.
 */
package webview.coroutines;

public final class StateHostResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;

    public final com.yandex.passport.internal.ui.webview.c_2 owner;

    public Object value;

    public StateHostResumeContinuation(com.yandex.passport.internal.ui.webview.c_2 stateHost, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateHost;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.t(this);
    }
}
