package com.yandex.passport.internal.sloth.performers;

public final class TokenPerformerContinuation extends K9.c_2 {
    public Object result;
    public int label;
    public final SmsPerformer owner;

    public TokenPerformerContinuation(SmsPerformer owner, K9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result of fetchToken is returned unwrapped, including a suspension marker.
        return owner.fetchToken(null, this);
    }
}
