package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

/**
 * Runs loadUser with itself as continuation, so the repository can resume it later.
 */
public final class LoadUserContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AuthInteractor repository;
    public Object result;
    public int label;

    public LoadUserContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object loadUser = this.repository.loadUser(null, this);
        // COROUTINE_SUSPENDED is returned untouched. Any other value is wrapped in Result.
        if (loadUser == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadUser;
        }
        return ResultBox.box(loadUser);
    }
}
