package com.yandex.passport.internal.sloth.credentialmanager;

import android.content.Context;

/**
 * Requests return Object, either a finished result or J9.a_2.COROUTINE_SUSPENDED, as the
 * continuation classes check.
 */
public interface CredentialManagerApi {

    public void initialize(Context context);

    public Object loginWithCredentials(CredentialPair credentials, LoginMode mode, K9.c_2 continuation);

    public Object requestAutoLogin(boolean checkOnly, LoginMode mode, I9.f_2 continuation);

    public Object requestSmsCode(LoginMode mode, String code, I9.f_2 continuation);
}
