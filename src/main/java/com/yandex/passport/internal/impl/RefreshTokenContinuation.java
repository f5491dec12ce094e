/*
 * Continuation frame for AuthInteractor.refreshToken. invokeSuspend keeps the resume value, flags
 * label as resumed and calls refreshToken again with this frame as continuation. The suspension
 * marker is returned unchanged; a finished value is wrapped by ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AuthInteractor repository;
    public Object result;
    public int label;

    public RefreshTokenContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object refresh = this.repository.refreshToken(null, this);
        // An identity comparison: only the singleton marker means the refresh has not finished.
        if (refresh == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refresh;
        }
        return ResultBox.box(refresh);
    }
}
