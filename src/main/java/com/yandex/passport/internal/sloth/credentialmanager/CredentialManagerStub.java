/*
 * Implementation of CredentialManagerApi that does no work. initialize is empty,
 * loginWithCredentials returns false without suspending, and the auto-login and SMS-code requests
 * return a kotlin.Result.Failure instead of throwing.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import android.content.Context;

public final class CredentialManagerStub implements CredentialManagerApi {
    @Override
    public void initialize(Context context) {

    }

    @Override
    public Object loginWithCredentials(CredentialPair credentials, LoginMode mode, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return false;
    }

    @Override
    public Object requestAutoLogin(boolean checkOnly, LoginMode mode, kotlin.coroutines.Continuation continuation) {
        // The failure wraps an UnsupportedOperationException whose cause is a NotImplementedError,
        // so code unwrapping the Result sees both.
        UnsupportedOperationException error = new UnsupportedOperationException("Stub implementation", new kotlin.NotImplementedError());
        return new kotlin.Result.Failure(error);
    }

    @Override
    public Object requestSmsCode(LoginMode mode, String code, kotlin.coroutines.Continuation continuation) {
        // This has the same failure shape as requestAutoLogin; mode and code are ignored.
        UnsupportedOperationException error = new UnsupportedOperationException("Stub implementation", new kotlin.NotImplementedError());
        return new kotlin.Result.Failure(error);
    }
}
