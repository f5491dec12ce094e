package ai.tabs;

import app.settings2.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Re-enters source.emit with this object as the continuation. result keeps the resumed value and
 * the sign bit of flags marks the resume.
 */
public final class DelegatingContinuation extends ContinuationImpl {
    public final SuspendDispatcher source;
    public Object result;
    public int flags;

    public DelegatingContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.source = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag and re-enters the suspending call.
        this.flags |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
