/*
 * Resumption state for UrlPerformer.load: resuming saves the value, sets the top bit of label, and
 * returns load's result for this object as is. The step slot is left unassigned here.
 */
package com.yandex.passport.internal.sloth.performers;

public final class WebAuthnContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public UrlPerformer step;
    public int label;
    public final UrlPerformer owner;

    public WebAuthnContinuation(UrlPerformer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
