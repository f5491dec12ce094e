/*
 * Resumes a suspended emit on the collector it stores: the value is put in result, label gets its
 * sign bit, and emit runs again with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class EffectStepContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public EffectStepContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // OR with Integer.MIN_VALUE leaves the lower bits as they were, so label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
