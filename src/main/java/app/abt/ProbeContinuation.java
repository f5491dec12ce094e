/*
 * Holds the state of a suspended FlowEmitter.emit call. When resumed, it stores the result and
 * calls probe.emit again with itself, so that emit can continue from where it stopped.
 */
package app.abt;

import app.flow.FlowEmitter;
import kotlin.coroutines.Continuation;
public final class ProbeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowEmitter probe;

    public ProbeContinuation(FlowEmitter flowEmitter, Continuation delegate) {
        super(delegate);
        this.probe = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // flag the continuation as resumed before re-entering the suspended call
        this.labelBits |= Integer.MIN_VALUE;
        return probe.emit(null, this);
    }
}
