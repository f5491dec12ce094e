/*
 * Holds DeleteForeverPresenter.reload across suspension, with two Object values in first and
 * second. invokeSuspend stores the value, marks label as resumed and calls reload with this.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public Object first;

    public Object second;

    public final DeleteForeverPresenter owner;

    public ReloadContinuation(DeleteForeverPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(this);
    }
}
