/*
 * Contract for a credential-manager backend whose suspend-style methods take a Continuation and
 * return either a value or a kotlin.Result.Failure, as the stub shows.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import android.content.Context;

public interface CredentialManagerApi {

    public void initialize(Context context);

    public Object loginWithCredentials(CredentialPair credentials, LoginMode mode, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    /**
     * The auto-login continuation calls this with checkOnly false and mode null, so mode can be
     * null here.
     */
    public Object requestAutoLogin(boolean checkOnly, LoginMode mode, kotlin.coroutines.Continuation continuation);

    public Object requestSmsCode(LoginMode mode, String code, kotlin.coroutines.Continuation continuation);
}
