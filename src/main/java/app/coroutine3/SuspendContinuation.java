/*
 * Continuation that re-enters a StateMachine. k stores the resumed value, sets the sign bit of
 * label, and calls machine.run with this object, so run can read both result and the flagged label
 * from it.
 */
package app.coroutine3;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ia.b_2 job;
    public Object result;
    public int label;
    public final StateMachine machine;
    public StateMachine savedMachine;

    public SuspendContinuation(StateMachine stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.run(this);
    }
}
