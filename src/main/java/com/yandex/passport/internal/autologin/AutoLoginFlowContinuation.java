/*
 * Carries the state of a suspended AutoLoginSteps.startFlow call between resumptions and re-enters
 * startFlow when the coroutine resumes.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import app.session.AutoLoginSession;
import app.limits.ResultListener;
import coroutines2.AccountHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginFlowContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public AutoLoginSession session;

    public AutoLoginProperties autoLoginProperties;

    public ResultListener flow;

    public Object resultValue2;

    public AccountHolder account;

    public Context context;

    /**
     * invokeSuspend sets only the sign bit and keeps the low bits, so a label of 2 becomes
     * Integer.MIN_VALUE + 2.
     */
    public int resumeLabel;

    public AutoLoginFlowContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passes null for all four leading arguments, so only this continuation and its fields
        // carry data into the call; whatever startFlow returns, a suspension marker included, is
        // passed back unchanged.
        return this.useCase.startFlow(null, null, null, null, this);
    }
}
