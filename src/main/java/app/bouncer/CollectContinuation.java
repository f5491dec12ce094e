/*
 * Keeps the suspended state of a call to q0_2.a, so that resuming stores the new result and
 * re-enters a with this same continuation.
 */
package app.bouncer;

import J.q0_2;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final q0_2 flow;

    public CollectContinuation(q0_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves label's lower bits, the resume point, unchanged.
        label |= Integer.MIN_VALUE;
        return flow.a(null, this);
    }
}
