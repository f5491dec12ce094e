/*
 * Holds a suspended emit call on one FlowCollector. delegate is the collector to call again,
 * result keeps the value the call resumed with, and label keeps its resume state.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class ActionContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public ActionContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits are kept: label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
