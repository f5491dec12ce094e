/*
 * Resumes a suspended emit on the stored collector: invokeSuspend saves the resumed value, marks
 * label and calls emit again with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class ActionStepContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public ActionStepContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value and this object as its continuation, so the resumed value
        // reaches it through result, not through the argument.
        return this.delegate.emit(null, this);
    }
}
