/*
 * Keeps the state of DeleteForeverActivity.checkForeverDelete while it is suspended. invokeSuspend
 * stores the resume value, flags label as resumed and calls checkForeverDelete again with this
 * object.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteForeverCheckContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final DeleteForeverActivity activity;

    public DeleteForeverCheckContinuation(DeleteForeverActivity deleteForeverActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = deleteForeverActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.checkForeverDelete(false, null, this);
    }
}
