package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.step.StepFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a StepFunction call. The resume value lands in result before source is
 * invoked again.
 */
public final class FetchStepContinuation extends ContinuationImpl {
    public final StepFunction source;
    public int label;
    public Object result;

    public FetchStepContinuation(StepFunction stepFunction, Continuation continuation) {
        super(continuation);
        this.source = stepFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit leaves the low bits of label, and so the current step, untouched.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
