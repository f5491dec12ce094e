package com.yandex.passport.internal.provider.communication;

/**
 * Holds resumption state for GetAllAccountsContinuation.fetch. On resume, it re-enters fetch with
 * a null first argument and itself as the continuation.
 */
public final class OwnerContinuation extends K9.c_2 {

    public int label;

    public Object result;

    public final GetAllAccountsContinuation owner;

    public OwnerContinuation(GetAllAccountsContinuation owner, K9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
