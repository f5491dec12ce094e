package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

/**
 * Runs loginWithCredentials on the auto-login repository with itself as continuation, so it can be
 * resumed later.
 */
public final class ObtainTokenContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AutoLoginRepository repository;
    public Object result;
    public int label;

    public ObtainTokenContinuation(AutoLoginRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object loginWithCredentials = this.repository.loginWithCredentials(null, this);
        // COROUTINE_SUSPENDED is passed back unchanged. A direct return value is wrapped in
        // Result.
        if (loginWithCredentials == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loginWithCredentials;
        }
        return ResultBox.box(loginWithCredentials);
    }
}
