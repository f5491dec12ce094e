/*
 * Keeps the state of a suspended AutoLoginSteps.resolveSession call: listener, session,
 * properties, owner and context. On resumption it re-enters resolveSession and boxes any finished
 * result.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import app.session.AutoLoginSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;
import app.limits.ResultListener;

public final class AutoLoginSessionContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public ResultListener flow;

    public AutoLoginSession session;

    public AutoLoginProperties autoLoginProperties;

    public AutoLoginSteps owner;

    public Context context;

    /**
     * invokeSuspend ORs Integer.MIN_VALUE into this, so for example label 3 becomes
     * Integer.MIN_VALUE + 3 with the low bits unchanged.
     */
    public int resumeLabel;

    public AutoLoginSessionContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        this.resumeLabel |= Integer.MIN_VALUE;
        // All four leading arguments are null, so resolveSession gets its data only from this
        // object.
        final Object outcome = this.useCase.resolveSession(null, null, null, null, this);
        // A pending call returns the COROUTINE_SUSPENDED singleton untouched, because an identity
        // check on a boxed marker would fail; any other outcome is boxed by ResultBox.box.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
