/*
 * Resumes a stored Function2 step. invokeSuspend puts the resume value in result, sets the sign
 * bit of label and invokes the function again with a null first argument and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateStepContinuation extends ContinuationImpl {
    public final Function2 source;
    public int label;
    public Object result;

    public ValidateStepContinuation(Function2 stepFunction, Continuation continuation) {
        super(continuation);
        this.source = stepFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
