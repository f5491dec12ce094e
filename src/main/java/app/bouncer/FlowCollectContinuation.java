/*
 * Keeps the suspended state of a call to ForwardingCollector.a. invokeSuspend stores the resumed
 * result, sets label's sign bit and calls a again with this continuation.
 */
package app.bouncer;

import flow.ForwardingCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector flow;

    public FlowCollectContinuation(ForwardingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label stay as they were.
        label |= Integer.MIN_VALUE;
        return flow.a(null, this);
    }
}
