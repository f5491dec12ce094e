/*
 * Suspended state for the static LoadMiddleware.load, which is re-entered with owner, a null
 * argument and this continuation.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    /**
     * Typed BouncerParameters slot; invokeSuspend leaves it untouched.
     */
    public BouncerParameters result;
    public Object value;
    public int label;
    public final LoadMiddleware owner;

    public LoadContinuation(LoadMiddleware owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value, not result.
        this.value = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return LoadMiddleware.load(owner, null, this);
    }
}
