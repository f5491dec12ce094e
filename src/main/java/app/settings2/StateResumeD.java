/*
 * Continuation that records the resumed result and re-enters its SuspendDispatcher's emit.
 */
package app.settings2;

public final class StateResumeD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SuspendDispatcher owner;
    public Object result;

    public StateResumeD(SuspendDispatcher suspendDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: a label of 1 becomes 0x80000001 here; the low bits stay as they were and only
        // the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
