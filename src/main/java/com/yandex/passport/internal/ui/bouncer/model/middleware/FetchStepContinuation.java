package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a Function2 call. The resume value lands in result before source is
 * invoked again.
 */
public final class FetchStepContinuation extends ContinuationImpl {
    public final Function2 source;
    public int label;
    public Object result;

    public FetchStepContinuation(Function2 stepFunction, Continuation continuation) {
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
