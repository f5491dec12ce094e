/*
 * Holds the progress of a suspended emit call on one collector, so that invokeSuspend can call
 * delegate.emit again once a value arrives.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class EffectContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public EffectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value because the resumed value already sits in result, and this
        // object is the continuation.
        return this.delegate.emit(null, this);
    }
}
