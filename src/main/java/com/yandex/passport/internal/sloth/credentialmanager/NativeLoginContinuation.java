package com.yandex.passport.internal.sloth.credentialmanager;

public final class NativeLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CredentialManagerHandler manager;
    public LoginMode mode;
    public Object result;
    public ga.r_2 session;
    public int label;
    public final CredentialManagerHandler owner;

    public NativeLoginContinuation(CredentialManagerHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loginNative = owner.loginNative(null, false, null, null, this);
        // This follows the same pattern as the other resume hooks. The marker passes through, and
        // a finished loginNative value is wrapped in E9.l_2.
        if (loginNative == J9.a_2.COROUTINE_SUSPENDED) {
            return loginNative;
        }
        return new E9.l_2(loginNative);
    }
}
