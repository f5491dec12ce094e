/*
 * Continuation frame for AuthInteractor.syncAccounts. invokeSuspend saves the incoming value, sets
 * label's resume bit and calls syncAccounts again with this frame. The suspension marker goes back
 * unchanged, and a finished value is wrapped by ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class SyncAccountsContinuation extends ContinuationImpl {
    public AuthInteractor store;
    public final AuthInteractor repository;
    public Object result;
    public int label;

    public SyncAccountsContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object syncAccounts = this.repository.syncAccounts(null, this);
        // Only the singleton marker counts as suspension; a null or false sync result is boxed
        // like any other.
        if (syncAccounts == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncAccounts;
        }
        return ResultBox.box(syncAccounts);
    }
}
