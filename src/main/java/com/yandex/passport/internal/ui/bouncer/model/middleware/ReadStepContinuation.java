package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a Function2 call. It stores the resume value and the step index.
 */
public final class ReadStepContinuation extends ContinuationImpl {
    public final Function2 source;
    public int label;
    public Object result;

    public ReadStepContinuation(Function2 stepFunction, Continuation continuation) {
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
