/*
 * Saved state for a suspended TextInputCollector.emit call. invokeSuspend keeps the resumed value
 * in result, flags label and calls emit again with this object so that emit can continue.
 */
package ai.tabs;

public final class ChatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TextInputCollector owner;

    public ChatContinuation(TextInputCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) { 
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
