/*
 * Holds the saved locals and resume state for the suspending
 * AcceptDeviceAuthorizationPerformer.acceptDeviceAuthorization call. On resume, invokeSuspend
 * stores the incoming result, marks the label and calls that static method again with this object
 * in place of its null arguments. A COROUTINE_SUSPENDED marker goes straight back to the caller,
 * and any other value is boxed by ResultBox.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.Uid;

public final class AcceptDeviceAuthorizationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AcceptDeviceAuthorizationPerformer state;

    public Uid uid;

    public Credentials credentials;

    public ModernAccount account;

    public String name;
    public String value;

    public int label;
    public Object result;

    public final AcceptDeviceAuthorizationPerformer performer;

    public AcceptDeviceAuthorizationContinuation(AcceptDeviceAuthorizationPerformer performer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.performer = performer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which under the Kotlin continuation convention tells the
        // re-entered method that this continuation is resuming; the low bits keep the step number.
        label |= Integer.MIN_VALUE;
        Object o = AcceptDeviceAuthorizationPerformer.acceptDeviceAuthorization(performer, null, null, null, this);
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return com.yandex.passport.internal.util.ResultBox.box(o);
    }
}
