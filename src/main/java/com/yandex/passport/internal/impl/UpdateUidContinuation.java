/*
 * Continuation frame for AuthInteractor.updateUid. Each invokeSuspend stores the resume value,
 * sets the sign bit on label and calls updateUid again with itself. The suspension marker is
 * returned unchanged; any finished value is wrapped with ResultBox.box.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;

public final class UpdateUidContinuation extends ContinuationImpl {
    /**
     * Slots for a Uid and two interactors carried across suspension points; invokeSuspend leaves
     * them as they are.
     */
    public AuthInteractor store;
    public Uid uid;
    public AuthInteractor pending;
    public final AuthInteractor repository;
    public Object result;
    public int label;

    public UpdateUidContinuation(AuthInteractor repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object updateUid = this.repository.updateUid(null, this);
        // An identity test against the singleton marker; only that exact object means the update
        // is still pending.
        if (updateUid == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateUid;
        }
        return ResultBox.box(updateUid);
    }
}
