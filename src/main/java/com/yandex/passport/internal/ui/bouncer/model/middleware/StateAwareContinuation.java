/*
 * Holds a suspended emit call on delegate together with an emitter collector and the BouncerState
 * current when the call suspended. Both are kept while the call is suspended and are there again
 * when it resumes through invokeSuspend.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for a suspended FlowCollector.emit call, keeping the collector and state across suspension.
 */
public final class StateAwareContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;
    public FlowCollector emitter;
    public BouncerState currentState;

    public StateAwareContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // emit gets null and this object, so the resumed value travels in result rather than as
        // the argument.
        return this.delegate.emit(null, this);
    }
}
