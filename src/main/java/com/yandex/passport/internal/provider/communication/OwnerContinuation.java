/*
 * Resumes GetAllAccountsContinuation.fetch on the owner given at construction: invokeSuspend
 * stores the result, sets the sign bit of label with Integer.MIN_VALUE, and calls fetch again with
 * this object as the continuation.
 */
package com.yandex.passport.internal.provider.communication;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final GetAllAccountsContinuation owner;

    public OwnerContinuation(GetAllAccountsContinuation owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
