/*
 * When resumed, records the incoming value and hands this same object back to
 * SuspendDispatcher.emit.
 */
package app.auth.sync;

import app.settings2.SuspendDispatcher;

import kotlin.coroutines.Continuation;

/**
 * Holds the resume value and state label for a suspending call into SuspendDispatcher.emit.
 */
public final class BackoffContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher service;

    public BackoffContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.service = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the object as resumed, which emit can test to continue from
        // the saved label instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
