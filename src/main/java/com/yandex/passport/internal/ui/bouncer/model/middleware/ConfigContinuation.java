/*
 * Suspended state for the static ValidationMiddleware.load, which is re-entered with owner, a null
 * argument and this continuation.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValidationMiddleware owner;

    public ConfigContinuation(ValidationMiddleware owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 1, say, becomes 0x80000001; repeating the OR changes nothing.
        this.result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return ValidationMiddleware.load(owner, null, this);
    }
}
