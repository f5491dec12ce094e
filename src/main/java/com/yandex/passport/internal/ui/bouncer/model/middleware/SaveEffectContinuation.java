/*
 * Resumes a suspended emit on its stored collector. The value goes into result, the sign bit of
 * label is set, and emit is called again with null and this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Same pattern as LoadEffectContinuation.
 */
public final class SaveEffectContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public SaveEffectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
