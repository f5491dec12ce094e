/*
 * Resumes a suspended FlowEmitter.emit call: invokeSuspend stores the delivered result, sets the
 * sign bit of label and calls owner.emit again with itself as continuation.
 */
package app.assistant;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.FlowEmitter;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter owner;

    public ContinuationWrapper(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
