/*
 * Resumption state for CredentialManagerHandler.requestAutoLogin: when resumed, it stores the
 * delivered value and calls requestAutoLogin on its owner again, passing itself as the
 * continuation.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class AutoLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CredentialManagerHandler owner;

    public AutoLoginContinuation(CredentialManagerHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label so the re-entered call can tell that it is resuming this
        // object.
        this.label |= Integer.MIN_VALUE;
        Object requestAutoLogin = owner.requestAutoLogin(false, null, this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller suspends too; any other value
        // is wrapped by ResultBox.box.
        if (requestAutoLogin == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestAutoLogin;
        }
        return com.yandex.passport.internal.util.ResultBox.box(requestAutoLogin);
    }
}
