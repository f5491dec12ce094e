/*
 * Keeps the suspended state of SuspendDispatcher.emit between suspension and resumption: result
 * receives the value the coroutine resumes with, label tracks its step, and dispatcher is the
 * object whose emit runs again with this continuation.
 */
package app.widget.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.settings2.SuspendDispatcher;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public ConfigContinuation(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the resumption and re-enters the suspended emit
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
