/*
 * Keeps the suspended state of SharedStateHolder.run. When resumed, it stores the incoming value,
 * marks the resumption and re-enters run with itself.
 */
package com.yandex.passport.internal.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inject.SharedStateHolder;

public final class ProcessContinuation extends ContinuationImpl {

    public final SharedStateHolder source;
    public SharedStateHolder outer;
    public Object lastValue;
    public int stateFlags;

    public ProcessContinuation(SharedStateHolder sharedStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.source = sharedStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // The sign bit lets run tell a resumption from a first call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.run(this);
    }
}
