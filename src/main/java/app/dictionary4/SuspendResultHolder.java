/*
 * Continuation frame for SuspendDispatcher.emit: when resumed, it records the result, sets the
 * sign bit of label and re-enters emit with a null value and this frame as its continuation.
 */
package app.dictionary4;

import app.settings2.SuspendDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendResultHolder extends ContinuationImpl {
    public final SuspendDispatcher delegate;
    public int label;
    public Object result;

    public SuspendResultHolder(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.delegate = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
