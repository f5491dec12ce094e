/*
 * Keeps DeleteForeverPresenter.finish resumable. presenter survives the suspension, and
 * invokeSuspend stores the resume value, marks label as resumed and calls finish with this object
 * again.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public DeleteForeverPresenter presenter;

    public final DeleteForeverPresenter owner;

    public FinishContinuation(DeleteForeverPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.finish(this);
    }
}
