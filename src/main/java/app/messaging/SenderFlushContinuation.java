/*
 * Saves the resume result and calls AuthFlowContext.flush again with this object. The method then
 * continues from the state held here.
 */
package app.messaging;

import com.google.firebase.messaging.AuthFlowContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link AuthFlowContext#flush}. */
public final class SenderFlushContinuation extends ContinuationImpl {
	
    public Object result;
    public final AuthFlowContext source;
	
    public AuthFlowContext cursor;
    /**
     * Holds the resume label plus the sign-bit flag set in invokeSuspend.
     */
    public int state;

    public SenderFlushContinuation(AuthFlowContext source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit tells the callee this is a
        // resume rather than a new call.
        this.state |= Integer.MIN_VALUE;
        return source.flush(this);
    }
}
