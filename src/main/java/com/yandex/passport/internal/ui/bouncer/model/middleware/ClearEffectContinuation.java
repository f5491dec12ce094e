/*
 * Holds a suspended emit call: delegate is the collector called again on resume, result keeps the
 * resumed value and label the resume state.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class ClearEffectContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public ClearEffectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Only the sign bit changes; for example label 2 becomes 0x80000002, and its lower bits
        // still read 2.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
