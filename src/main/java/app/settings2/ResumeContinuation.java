/*
 * Resumes SuspendDispatcher.emit after a suspension: it keeps the resumed value in result and
 * re-enters emit with a null first argument and itself.
 */
package app.settings2;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SuspendDispatcher outer;
    public Object result;

    public ResumeContinuation(SuspendDispatcher outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
