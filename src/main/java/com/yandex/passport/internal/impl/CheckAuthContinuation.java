/*
 * Continuation frame for AutoLoginRepository.autoLogin. invokeSuspend records the resume value,
 * flags label as resumed and calls autoLogin again with this frame. The suspension marker passes
 * through untouched, and any finished value is wrapped with ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class CheckAuthContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AutoLoginRepository repository;
    public Object result;
    public int label;

    public CheckAuthContinuation(AutoLoginRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object autoLogin = this.repository.autoLogin(null, this);
        // This is an identity check against the singleton; only that exact object means the call
        // suspended.
        if (autoLogin == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return autoLogin;
        }
        return ResultBox.box(autoLogin);
    }
}
