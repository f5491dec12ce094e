/*
 * Continuation frame for AuthInteractor.removeAccount. invokeSuspend records the resume value,
 * marks label as resumed and calls removeAccount again with this frame. It returns
 * COROUTINE_SUSPENDED unchanged and wraps any other outcome with ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class RemoveAccountContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AuthInteractor repository;
    public Object result;
    /**
     * The low bits hold the state; with the resume bit set, label 2 reads -2147483646.
     */
    public int label;

    public RemoveAccountContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object removeAccount = this.repository.removeAccount(null, this);
        if (removeAccount == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return removeAccount;
        }
        return ResultBox.box(removeAccount);
    }
}
