/*
 * Holds a suspended emit call on delegate, plus an emitter field that keeps a collector across the
 * suspension. invokeSuspend stores the resumed value in result and calls emit again with this
 * object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for a suspended FlowCollector.emit call, keeping the collector across suspension.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;
    public FlowCollector emitter;

    public FlowEmitContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit is OR-ed in without touching the lower bits, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
