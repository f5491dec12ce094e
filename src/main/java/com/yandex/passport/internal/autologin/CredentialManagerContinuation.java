/*
 * Holds the state of a suspended AutoLoginCredentialManager.requestCredential call and re-enters
 * it when the coroutine resumes.
 */
package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialManagerContinuation extends ContinuationImpl {
    /**
     * The manager whose requestCredential is re-entered; fixed at construction, unlike the mutable
     * flow field of the same type.
     */
    public final AutoLoginCredentialManager owner;

    public CredentialPair credentialSession;

    public AutoLoginCredentialManager flow;

    public int resumeLabel;

    public CredentialManagerContinuation(final AutoLoginCredentialManager autoLoginCredentialManager, final coroutines.Continuation completion) {
        super(completion);
        this.owner = autoLoginCredentialManager;
    }

    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // ORing in Integer.MIN_VALUE keeps the low bits; label 1 becomes Integer.MIN_VALUE + 1.
        this.resumeLabel |= Integer.MIN_VALUE;
        // The null first argument leaves this continuation as the only input; the result is
        // returned without boxing.
        return this.owner.requestCredential(null, this);
    }
}
