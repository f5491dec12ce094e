/*
 * A second suspension state for StoreActionCollector.collect. It stores the resumed value, flags
 * its state and re-enters collect with itself.
 */
package app.keyboard4;

import app.compose.screens.StoreActionCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateContinuationB extends ContinuationImpl {
    public final StoreActionCollector this$0;
    public Object result;
    public int state;

    public StateContinuationB(final StoreActionCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit tells collect that this object is resuming it, so it continues from the
        // saved state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
