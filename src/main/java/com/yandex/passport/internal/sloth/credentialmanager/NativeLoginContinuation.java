/*
 * Resumption state for CredentialManagerHandler.loginNative. Besides result and label it holds
 * manager, mode and session slots, none of which is assigned here. Resuming calls loginNative
 * again with this object as the continuation.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class NativeLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CredentialManagerHandler manager;
    public LoginMode mode;
    public Object result;
    public kotlinx.coroutines.CompletableDeferred session;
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
        // The suspension marker is returned as is; a finished value goes through ResultBox.box, as
        // in the other credential-manager continuations that box.
        if (loginNative == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loginNative;
        }
        return com.yandex.passport.internal.util.ResultBox.box(loginNative);
    }
}
