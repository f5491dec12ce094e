/*
 * Saves state for the static DeleteForeverPresenter.handleResult, which takes the presenter as an
 * explicit first argument. On resume, invokeSuspend records the value, flags label and re-enters
 * handleResult with owner and this.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleResultContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public DeleteForeverPresenter presenter;

    public final DeleteForeverPresenter owner;

    public HandleResultContinuation(DeleteForeverPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeleteForeverPresenter.handleResult(this.owner, null, this);
    }
}
