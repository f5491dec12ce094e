/*
 * Resumes a suspended collect on source. It stores the result, sets the top bit of label to mark
 * the call as a resumption, and calls collect again with this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public RetryContinuation(Flow retrySource, Continuation continuation) {
        super(continuation);
        this.source = retrySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
