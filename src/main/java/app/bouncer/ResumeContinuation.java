/*
 * Keeps the suspended state of a call to I4.a_2.e0. Resuming stores the result, sets label's sign
 * bit and re-enters e0 with this continuation.
 */
package app.bouncer;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function0 callback;
    public Object result;
    public int label;

    public ResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return I4.a_2.e0(null, null, this);
    }
}
