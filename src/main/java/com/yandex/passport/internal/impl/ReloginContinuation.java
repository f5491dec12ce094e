/*
 * Continuation frame for AutoLoginRepository.setPersistent, always called with false. On resume it
 * stores the value, sets the sign bit on label and calls setPersistent again with itself. It
 * passes the suspension marker through and wraps any finished value with ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class ReloginContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AutoLoginRepository repository;
    public Object result;
    public int label;

    public ReloginContinuation(AutoLoginRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object persistent = this.repository.setPersistent(false, this);
        // A suspended call hands back the marker itself; boxing it would turn the pause into a
        // result.
        if (persistent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return persistent;
        }
        return ResultBox.box(persistent);
    }
}
