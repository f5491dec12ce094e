/*
 * Saves the suspended state of SetCurrentAccountModel.start: label holds the resume step, result
 * holds the resume value, and model keeps the model across the pause.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetCurrentAccountContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public SetCurrentAccountModel model;

    public final SetCurrentAccountModel owner;

    public SetCurrentAccountContinuation(SetCurrentAccountModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters start with this object, so start carries on from the saved label.
        return this.owner.start(this);
    }
}
