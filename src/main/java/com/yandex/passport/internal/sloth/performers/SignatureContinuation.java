/*
 * Resumption state for AuthorizationPerformer.authorize: when resumed it keeps the value in
 * result, sets the top bit of label, and returns what authorize returns when called again with
 * this object.
 */
package com.yandex.passport.internal.sloth.performers;

public final class SignatureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthorizationPerformer owner;

    public SignatureContinuation(AuthorizationPerformer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.authorize(null, null, this);
    }
}
