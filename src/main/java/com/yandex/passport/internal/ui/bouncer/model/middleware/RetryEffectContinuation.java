/*
 * Holds a suspended emit call. delegate is the collector called again, result keeps the resumed
 * value and label the resume state.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class RetryEffectContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public RetryEffectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // The OR sets just the sign bit; the lower bits keep their value, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
