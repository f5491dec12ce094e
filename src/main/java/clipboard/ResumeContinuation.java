/*
 * Continuation object for a suspended collect on the delegate Flow. When resumed it records the
 * result, sets bit 31 of resumeFlags and calls collect again with itself, letting collect tell a
 * resumption from a first call.
 */
package clipboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ResumeContinuation extends ContinuationImpl {
    public final Flow delegate;
    public Object result;
    public int resumeFlags;

    public ResumeContinuation(final Flow delegate, final Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Stores the result, flags the resume and re-enters collect.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.delegate.collect(null, (Continuation)this);
    }
}
