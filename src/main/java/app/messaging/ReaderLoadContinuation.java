/*
 * Saves the resume result and calls FormSession.syncCandidates again with this object. That lets
 * the method continue from the state recorded here.
 */
package app.messaging;

import app.feedback.FormSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link FormSession#syncCandidates}. */
public final class ReaderLoadContinuation extends ContinuationImpl {
    
    public FormSession cursor;
    public final FormSession source;
	
    /**
     * Holds the resume label together with the sign-bit flag set below.
     */
    public int state;
    public Object result;

    public ReaderLoadContinuation(FormSession source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit marks this call as a resume
        // rather than a fresh entry.
        this.state |= Integer.MIN_VALUE;
        return source.syncCandidates(this);
    }
}
