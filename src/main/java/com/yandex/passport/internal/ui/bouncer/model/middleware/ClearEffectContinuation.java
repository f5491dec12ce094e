package com.yandex.passport.internal.ui.bouncer.model.middleware;

import effect.IndexedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended IndexedCollector.emit call.
 */
public final class ClearEffectContinuation extends ContinuationImpl {
    public final IndexedCollector delegate;
    public Object result;
    public int label;

    public ClearEffectContinuation(IndexedCollector collector, Continuation continuation) {
        super(continuation);
        this.delegate = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Marking the sign bit tells emit this is a resume, so it continues from the saved label
        // and result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
