/*
 * Suspension frame for SuspendDispatcher.emit: it keeps the resumed result and a state label, and
 * on resumption calls emit again with itself.
 */
package app.settings3;

import app.settings2.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThemesFlowContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendDispatcher this$0;
    public int label;

    public ThemesFlowContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower label bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
