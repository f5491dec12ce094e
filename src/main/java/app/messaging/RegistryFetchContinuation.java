/*
 * Stores the resume result and calls TaggedHolder.collectAndApply again with this object. The
 * method continues from the saved state, with first and second held between its steps.
 */
package app.messaging;

import app.holder.TaggedHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link TaggedHolder#collectAndApply}. */
public final class RegistryFetchContinuation extends ContinuationImpl {
	
    public final TaggedHolder source;
	
    public Object result;
    public TaggedHolder first;
    /**
     * Holds the resume label plus the sign-bit flag set in invokeSuspend.
     */
    public int state;
    public TaggedHolder second;

    public RegistryFetchContinuation(TaggedHolder source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit marks this call as a resume
        // rather than a new call.
        this.state |= Integer.MIN_VALUE;
        return source.collectAndApply(this);
    }
}
