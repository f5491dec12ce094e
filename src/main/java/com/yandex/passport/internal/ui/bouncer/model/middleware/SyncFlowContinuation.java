package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspended state for owner.emit. flow is a FlowCollector slot kept beside result, and emit is
 * re-entered with this continuation.
 */
public final class SyncFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector flow;
    public final FlowCollector owner;

    public SyncFlowContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
