/*
 * Saves the state of a suspended SuspendDispatcher.emit call so the dispatcher can continue it
 * after suspension.
 */
package account.flow;

import app.settings2.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher collector;

    public ProfileContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = suspendDispatcher;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes emit with a null value, since the value to emit was kept before suspending.
        return collector.emit(null, this);
    }
}
