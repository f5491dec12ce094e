/*
 * Keeps the state of a suspended AutoLoginSteps.getResult call between resumptions, then re-enters
 * getResult and boxes its outcome once it completes.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginResultContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public AutoLoginSteps owner;

    public Context context;

    public AutoLoginProperties autoLoginProperties;

    public Result result;

    public int resumeLabel;

    public AutoLoginResultContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    /**
     * Overwritten on every resumption, before getResult runs again.
     */
    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Both leading arguments are null, so the call gets its data only from this continuation.
        final Object outcome = this.useCase.getResult(null, null, this);
        // The suspension marker must stay unboxed: ResultBox.box would wrap it, and the caller
        // would then see a value instead of a pending call.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
