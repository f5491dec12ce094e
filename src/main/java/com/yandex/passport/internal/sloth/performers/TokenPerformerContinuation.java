/*
 * Resumption state for SmsPerformer.fetchToken: invokeSuspend saves the value, sets the top bit of
 * label, and returns fetchToken's result for this object unchanged, suspension marker included.
 */
package com.yandex.passport.internal.sloth.performers;

public final class TokenPerformerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SmsPerformer owner;

    public TokenPerformerContinuation(SmsPerformer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchToken(null, this);
    }
}
