/*
 * Continuation used when LoginFlow.emit suspends. On resumption, k records the result and calls
 * emit again with itself, so emit can pick up where it stopped.
 */
package ui.compose2;

import kotlin.coroutines.Continuation;

import app.flow.LoginFlow;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LoginFlow flow;
    public Object result;
    public int label;

    public SuspendWrapper(LoginFlow loginFlow, Continuation continuation) {
        super(continuation);
        this.flow = loginFlow;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit is set on the label; for example, label 1 becomes -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
