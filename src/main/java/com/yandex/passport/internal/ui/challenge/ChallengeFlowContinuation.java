/*
 * Continuation for IndexedCollector.emit. On resume it keeps the result, sets the sign bit of
 * state to mark a resumption, and re-enters emit with null and itself.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeFlowContinuation extends ContinuationImpl {
    public final effect.IndexedCollector collector;
    public Object result;
    public int state;

    public ChallengeFlowContinuation(effect.IndexedCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
