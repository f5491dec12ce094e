package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a Function2 call. It stores the resume value and the step index.
 */
public final class WriteStepContinuation extends ContinuationImpl {
    public final Function2 source;
    public int label;
    public Object result;

    public WriteStepContinuation(Function2 stepFunction, Continuation continuation) {
        super(continuation);
        this.source = stepFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step kept in label survives re-entry into source.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
