/*
 * Records the resume result and re-enters FormSession.reloadItems with this object. The method
 * then continues from the state saved here.
 */
package app.messaging;

import app.feedback.FormSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link FormSession#reloadItems}. */
public final class ReaderSaveContinuation extends ContinuationImpl {
    
    public Object result;
    public FormSession cursor;
	
    /**
     * Holds the resume label plus the sign-bit flag set in invokeSuspend.
     */
    public int state;
    public final FormSession source;

    public ReaderSaveContinuation(FormSession source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit tells the callee this is a
        // resume rather than a new call.
        this.state |= Integer.MIN_VALUE;
        return source.reloadItems(this);
    }
}
