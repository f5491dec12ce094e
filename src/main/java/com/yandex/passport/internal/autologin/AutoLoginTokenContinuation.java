/*
 * Resumes a suspended AutoLoginSteps.fetchToken call and passes back whatever it returns.
 */
package com.yandex.passport.internal.autologin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginTokenContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public AutoLoginSteps owner;

    public int resumeLabel;

    public AutoLoginTokenContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // With the sign bit set, a label of 1 reads as Integer.MIN_VALUE + 1.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Nothing is boxed here, so a suspension marker and a finished token result both reach the
        // caller unchanged.
        return this.useCase.fetchToken(null, this);
    }
}
