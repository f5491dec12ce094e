/*
 * Resumes AutoLoginContinuation.run: invokeSuspend stores the incoming result, sets the sign bit
 * of label with Integer.MIN_VALUE, and calls run again with null arguments and this object as the
 * continuation.
 */
package com.yandex.passport.internal.provider.communication;

public final class AutoLoginRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AutoLoginContinuation.run(null, null, this);
    }

    public AutoLoginRunContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
