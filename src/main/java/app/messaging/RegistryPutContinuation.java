/*
 * Records the resume result and re-enters TaggedHolder.loadFilteredSuggestions with this object.
 * That method then continues from the state kept here.
 */
package app.messaging;

import app.holder.TaggedHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link TaggedHolder#loadFilteredSuggestions}. */
public final class RegistryPutContinuation extends ContinuationImpl {
	
    public TaggedHolder cursor;
    public Object result;

    /**
     * Holds the resume label plus the sign-bit flag set below.
     */
    public int state;
    public final TaggedHolder source;

    public RegistryPutContinuation(TaggedHolder source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, setting the sign bit marks the re-entry as
        // a resume, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return source.loadFilteredSuggestions(this);
    }
}
