/*
 * Carries owner, properties, user credentials and context across suspensions of
 * AutoLoginSteps.loginWithCredentials and re-enters that call when resumed.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import com.yandex.passport.api.exception.OpeningIntentRequiredException;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.properties.AutoLoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginWithCredentialsContinuation extends ContinuationImpl {
    public final AutoLoginSteps useCase;

    public AutoLoginSteps owner;

    public AutoLoginProperties autoLoginProperties;

    public UserCredentials userCredentials;

    public Context context;

    /**
     * Only the sign bit is added here; for example a label of 2 becomes Integer.MIN_VALUE + 2.
     */
    public int resumeLabel;

    public AutoLoginWithCredentialsContinuation(final AutoLoginSteps useCase, final ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    public Object resultValue;

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(final Object value) {
        this.resultValue = value;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Null for all three leading arguments, so the credentials and other state must already
        // sit in this object's fields; the result, including a suspension marker, is returned as
        // is.
        return this.useCase.loginWithCredentials(null, null, null, this);
    }
}
