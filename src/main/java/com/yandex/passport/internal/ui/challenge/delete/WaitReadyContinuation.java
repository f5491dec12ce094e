/*
 * Lets DeleteForeverPresenter.waitReady suspend and resume. invokeSuspend stores the resume value,
 * flags label as resumed and calls waitReady with this object.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitReadyContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final DeleteForeverPresenter owner;

    public WaitReadyContinuation(DeleteForeverPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitReady(this);
    }
}
