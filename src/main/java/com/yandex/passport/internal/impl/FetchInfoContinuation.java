/*
 * Continuation frame for AutoLoginRepository.getAllAccounts. On each resume it stores the incoming
 * value, sets the sign bit of label and calls getAllAccounts again with itself. A
 * COROUTINE_SUSPENDED reply is returned unchanged; anything else is wrapped by ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class FetchInfoContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AutoLoginRepository repository;
    public Object result;
    public int label;

    public FetchInfoContinuation(AutoLoginRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object allAccounts = this.repository.getAllAccounts(this);
        // Only the singleton marker counts as suspension; a null account list is boxed like any
        // other value.
        if (allAccounts == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return allAccounts;
        }
        return ResultBox.box(allAccounts);
    }
}
