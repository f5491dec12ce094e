/*
 * Resumption state for CredentialManagerHandler.requestSmsCode: resuming stores the value, sets
 * the top bit of label and calls requestSmsCode again with this object.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class SmsCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CredentialManagerHandler owner;

    public SmsCodeContinuation(CredentialManagerHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object requestSmsCode = owner.requestSmsCode(null, null, this);
        // Returning COROUTINE_SUSPENDED unchanged keeps the caller suspended; a completed result
        // is wrapped by ResultBox.box before it is returned.
        if (requestSmsCode == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestSmsCode;
        }
        return com.yandex.passport.internal.util.ResultBox.box(requestSmsCode);
    }
}
