/*
 * Continuation that stores the value it is resumed with and calls its SuspendDispatcher's emit
 * again.
 */
package app.settings2;

public final class StateResumeE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SuspendDispatcher owner;
    public Object result;

    public StateResumeE(SuspendDispatcher suspendDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: a label of 2 becomes 0x80000002; only the sign bit is added and the low bits
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
