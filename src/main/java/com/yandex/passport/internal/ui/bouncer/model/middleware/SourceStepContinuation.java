package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a Function2 call. It keeps the resume value in result and the step index
 * in label.
 */
public final class SourceStepContinuation extends ContinuationImpl {
    public final Function2 source;
    public int label;
    public Object result;

    public SourceStepContinuation(Function2 stepFunction, Continuation continuation) {
        super(continuation);
        this.source = stepFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so any step number held in the low bits of label is unchanged
        // when source is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
