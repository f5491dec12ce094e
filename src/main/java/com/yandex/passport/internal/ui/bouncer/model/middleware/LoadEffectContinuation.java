/*
 * Resumes a suspended emit on its stored collector. invokeSuspend puts the value in result, sets
 * the sign bit of label and calls delegate.emit with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class LoadEffectContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public LoadEffectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Passing null leaves the resumed value to be read from result, since this object is the
        // continuation given to emit.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
