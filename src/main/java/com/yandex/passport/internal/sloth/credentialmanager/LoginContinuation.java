/*
 * Resumption state for CredentialManagerHandler.loginWithCredentials: invokeSuspend records the
 * value, sets the top bit of label, and returns what the re-entered call returns without wrapping
 * it, suspension marker included.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CredentialManagerHandler owner;

    public LoginContinuation(CredentialManagerHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loginWithCredentials(null, null, this);
    }
}
