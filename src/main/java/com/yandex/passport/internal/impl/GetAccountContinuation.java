/*
 * Continuation frame for AuthInteractor.getAccount. invokeSuspend saves the resume value, marks
 * label as resumed and calls getAccount again with this frame. It returns the suspension marker
 * unchanged, or the finished value wrapped by ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class GetAccountContinuation extends ContinuationImpl {
    public final AuthInteractor repository;
    public Object result;
    /**
     * A starting label of 0 reads -2147483648 after the first resume.
     */
    public int label;

    public GetAccountContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object account = this.repository.getAccount(null, this);
        if (account == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return account;
        }
        return ResultBox.box(account);
    }
}
