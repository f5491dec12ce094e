/*
 * Holds the resume state for a suspended ItemMapper.emit call: invokeSuspend saves the resumed
 * result, sets the sign bit of label and calls emit again with null and this continuation.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FilterContinuation extends ContinuationImpl {
    public final ItemMapper owner;
    public Object result;
    public int label;

    public FilterContinuation(ItemMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        result = obj;
        int currentLabel = this.label;
        label = currentLabel | Integer.MIN_VALUE;

        obj2 = this.owner.emit(null, this);
        return obj2;
    }
}
