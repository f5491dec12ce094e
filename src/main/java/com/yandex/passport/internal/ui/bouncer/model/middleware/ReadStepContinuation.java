package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.step.StepFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a StepFunction call. It stores the resume value and the step index.
 */
public final class ReadStepContinuation extends ContinuationImpl {
    public final StepFunction source;
    public int label;
    public Object result;

    public ReadStepContinuation(StepFunction stepFunction, Continuation continuation) {
        super(continuation);
        this.source = stepFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the top bit preserves the step number already held in the low bits of
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
