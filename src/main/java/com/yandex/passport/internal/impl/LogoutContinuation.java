package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

/**
 * Runs logout, which takes only the continuation. The repository resumes this object after
 * suspending.
 */
public final class LogoutContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AuthInteractor repository;
    public Object result;
    public int label;

    public LogoutContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object logout = this.repository.logout(this);
        // COROUTINE_SUSPENDED is passed through untouched. A direct return is wrapped in Result.
        if (logout == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return logout;
        }
        return ResultBox.box(logout);
    }
}
