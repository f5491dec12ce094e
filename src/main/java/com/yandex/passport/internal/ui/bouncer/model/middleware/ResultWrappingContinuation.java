/*
 * Resumes a suspended StateMiddleware.computeResult call: it stores the resumed value, marks label
 * and calls computeResult again with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for StateMiddleware.computeResult; boxes the finished value in a Result.
 */
public final class ResultWrappingContinuation extends ContinuationImpl {
    public final StateMiddleware owner;
    public Object result;
    public int label;

    public ResultWrappingContinuation(StateMiddleware owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        Object result = StateMiddleware.computeResult(this.owner, null, this);
        // The suspension marker is passed up unboxed so the caller still sees a suspension; only a
        // finished value goes to ResultBox.box.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return com.yandex.passport.internal.util.ResultBox.box(result);
    }
}
