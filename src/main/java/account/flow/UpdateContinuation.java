/*
 * Stores the state of a suspended ProfileCollector.collect call so it can be resumed later.
 */
package account.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileCollector done;

    public UpdateContinuation(ProfileCollector profileCollector, Continuation continuation) {
        super(continuation);
        this.done = profileCollector;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes collect with a null first argument; the saved fields supply the values.
        return done.collect(null, this);
    }
}
