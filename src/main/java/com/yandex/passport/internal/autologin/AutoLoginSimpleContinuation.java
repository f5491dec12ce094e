/*
 * Resumes a suspended AutoLoginSteps.getAutoLoginResult call and returns its outcome without
 * boxing.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginSimpleContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public AutoLoginSteps owner;

    public Context context;

    public int resumeLabel;

    public AutoLoginSimpleContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // Sets the sign bit while keeping the low bits; for example 1 becomes Integer.MIN_VALUE +
        // 1.
        this.resumeLabel |= Integer.MIN_VALUE;
        // The null first argument means the call takes its data only from this continuation.
        return this.useCase.getAutoLoginResult(null, this);
    }
}
