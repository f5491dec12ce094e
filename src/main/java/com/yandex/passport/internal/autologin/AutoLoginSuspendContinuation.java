/*
 * Continuation object for AutoLoginManager.performAutoLogin. It keeps the resume value and fields
 * that method can use across suspension, and on resume it re-enters performAutoLogin with itself.
 */
package com.yandex.passport.internal.autologin;

import com.yandex.passport.internal.properties.AutoLoginProperties;

public final class AutoLoginSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public final AutoLoginManager owner;
    public Object result;
    public AutoLoginProperties properties;
    public Object cachedParam;
    public Object cachedArg;

    public AutoLoginSuspendContinuation(AutoLoginManager autoLoginManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = autoLoginManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits before re-entry. In Kotlin coroutine state machines this
        // bit marks a resumption rather than a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return AutoLoginManager.performAutoLogin(this.owner, null, this);
    }
}
