/*
 * Keeps the suspended state of TaggedCollector.emit: result holds the value it resumes with, label
 * tracks its step with the sign bit raised on each resumption, and collector is the one whose emit
 * runs again.
 */
package app.widget.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class WidgetFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedCollector collector;

    public WidgetFlowContinuation(TaggedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the resumption and re-enters the suspended emit
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
