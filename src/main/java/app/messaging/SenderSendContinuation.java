/*
 * Stores the resume result and re-enters AuthFlowContext.send with this object. That method then
 * picks up from the state kept here.
 */
package app.messaging;

import com.google.firebase.messaging.AuthFlowContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link AuthFlowContext#send}. */
public final class SenderSendContinuation extends ContinuationImpl {
	
    /**
     * Holds the resume label plus the sign-bit flag set in invokeSuspend.
     */
    public int state;
    public Object result;
    public AuthFlowContext cursor;
    public final AuthFlowContext source;

    public SenderSendContinuation(AuthFlowContext source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit marks the call as a resume
        // rather than a fresh entry.
        this.state |= Integer.MIN_VALUE;
        return source.send(this);
    }
}
