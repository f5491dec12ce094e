/*
 * Lets MasterAccountMiddleware.resolveAccount pause and resume by keeping the master account in
 * progress and the step index. invokeSuspend stores the resume value in input, sets the sign bit
 * of label and calls resolveAccount again with null arguments and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.account.MasterAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MasterAccountContinuation extends ContinuationImpl {
    public MasterAccount masterAccount;
    public final MasterAccountMiddleware source;
    public int label;
    public Object input;

    public MasterAccountContinuation(MasterAccountMiddleware masterAccountMiddleware, ContinuationImpl continuation) {
        super(continuation);
        this.source = masterAccountMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.resolveAccount(null, null, this);
    }
}
