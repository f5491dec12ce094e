/*
 * Suspension state for FlowBlock.invoke. On resume it saves the value, flags its state and calls
 * invoke again with itself.
 */
package app.keyboard4;

import app.flow.FlowBlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateContinuationC extends ContinuationImpl {
    public final FlowBlock this$0;
    public Object result;
    public int state;
    public StateContinuationC(final FlowBlock this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption, letting invoke tell this object apart from a fresh
        // call.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
