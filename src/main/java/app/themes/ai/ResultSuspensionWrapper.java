/*
 * Continuation frame for SequenceStep.process. On resume it records the result, sets the top bit
 * of resultFlags, and calls process again with a null first argument and itself as the
 * continuation.
 */
package app.themes.ai;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sequence.SequenceStep;

public final class ResultSuspensionWrapper extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final SequenceStep this$0;

    public ResultSuspensionWrapper(SequenceStep sequenceStep, Continuation continuation) {
        super(continuation);
        this.this$0 = sequenceStep;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is bit 31 alone, so the OR sets that bit and keeps the others: 3
        // becomes 0x80000003.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
