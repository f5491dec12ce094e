/*
 * Holds the state of a suspended AutoLoginSteps.loginWithAccount call, re-enters it on resumption
 * and boxes any finished outcome.
 */
package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginPropertiesContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public AutoLoginProperties autoLoginProperties;

    public AutoLoginSteps owner;

    public int resumeLabel;

    public AutoLoginPropertiesContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    /**
     * Stores the value delivered on resumption before loginWithAccount is re-entered.
     */
    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        // ORing in Integer.MIN_VALUE keeps the step bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.resumeLabel |= Integer.MIN_VALUE;
        final Object outcome = this.useCase.loginWithAccount(null, null, null, this);
        // COROUTINE_SUSPENDED is returned as it is so the caller knows the call is still waiting;
        // only a finished outcome goes through ResultBox.box, because a boxed marker would no
        // longer match it.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
