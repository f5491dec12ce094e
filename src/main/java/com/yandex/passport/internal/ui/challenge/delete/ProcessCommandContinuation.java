/*
 * Keeps DeleteForeverPresenter.processCommand resumable, with presenter saved as a field.
 * invokeSuspend stores the resume value, sets label's sign bit and calls processCommand again with
 * a null command and this.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessCommandContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public DeleteForeverPresenter presenter;

    public final DeleteForeverPresenter owner;

    public ProcessCommandContinuation(DeleteForeverPresenter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processCommand(null, this);
    }
}
