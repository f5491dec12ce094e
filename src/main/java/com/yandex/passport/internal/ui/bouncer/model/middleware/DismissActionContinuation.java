/*
 * Resumes a suspended FlowCollector.emit: the value passed to invokeSuspend is stored in result,
 * and emit is entered again on delegate with this object.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended FlowCollector.emit call.
 */
public final class DismissActionContinuation extends ContinuationImpl {
    public final FlowCollector delegate;
    public Object result;
    public int label;

    public DismissActionContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit keeps the resume state in the lower bits intact, e.g. 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
