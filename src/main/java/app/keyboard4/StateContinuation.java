/*
 * Suspension state for StoreActionCollector.collect. It keeps the resumed value and a label, and
 * on resume it calls collect again with itself.
 */
package app.keyboard4;

import app.compose.screens.StoreActionCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final StoreActionCollector this$0;

    public StateContinuation(final StoreActionCollector storeActionCollector, final Continuation continuation) {
        super(continuation);
        this.this$0 = storeActionCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit marks the label, so collect knows it is being resumed with this
        // object rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
