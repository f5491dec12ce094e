/*
 * Works like ResumeContinuation: resuming stores the result, turns on the sign bit of resumeFlags,
 * so for example 1 becomes 0x80000001, and calls the delegate's collect again with this object.
 */
package clipboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ResumeContinuationAlt extends ContinuationImpl {
    public final Flow delegate;
    public Object result;
    public int resumeFlags;

    public ResumeContinuationAlt(final Flow delegate, final Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    // Stores the result, flags the resume and re-enters collect.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }

}
