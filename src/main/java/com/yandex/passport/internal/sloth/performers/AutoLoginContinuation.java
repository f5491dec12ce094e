/*
 * Resumption state for AuthPerformer.autoLogin: invokeSuspend stores the delivered value, sets the
 * top bit of label, and returns whatever autoLogin returns when called again with this object.
 */
package com.yandex.passport.internal.sloth.performers;

public final class AutoLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthPerformer owner;

    public AutoLoginContinuation(AuthPerformer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.autoLogin(this);
    }
}
