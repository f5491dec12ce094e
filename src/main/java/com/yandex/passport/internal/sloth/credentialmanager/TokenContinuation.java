/*
 * Resumption state for CredentialManagerHandler.loginWithToken, with manager, mode and session
 * slots that are not assigned here. invokeSuspend returns the re-entered call's value directly, so
 * unlike the boxing continuations, a finished result is not wrapped.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CredentialManagerHandler manager;
    public LoginMode mode;
    public Object result;
    public kotlinx.coroutines.CompletableDeferred session;
    public int label;
    public final CredentialManagerHandler owner;

    public TokenContinuation(CredentialManagerHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loginWithToken(null, null, null, this);
    }
}
