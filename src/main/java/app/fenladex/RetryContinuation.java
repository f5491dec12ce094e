package app.fenladex;

import kotlin.coroutines.Continuation;
import emitter.ResultEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ResultEmitter#emit}; resuming it calls emit again.
 */
public final class RetryContinuation extends ContinuationImpl {

    /**
     * The value this continuation was resumed with.
     */
    public Object lastResult;

    /**
     * The label of the suspended call. The sign bit marks that the call
     * is being resumed.
     */
    public int stateIndex;

    /**
     * The emitter whose call this continuation resumes.
     */
    public final ResultEmitter repository;

    public RetryContinuation(ResultEmitter _this, Continuation continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        lastResult = $result;
        int n = this.stateIndex;
        // OR keeps the low bits, so the label survives. For example, 1 becomes 0x80000001, which
        // is -2147483647.
        stateIndex = n | 0x80000000;
        // lastResult is set before emit receives this continuation back, and the first argument is
        // null.
        return repository.emit(null, this);
    }
}
