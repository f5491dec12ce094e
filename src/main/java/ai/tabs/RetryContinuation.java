/*
 * Resume state for SuggestViewModel.Companion.loadSuggestions. On resume, invokeSuspend records
 * the value, sets the sign bit of flags, and calls loadSuggestions again with this object as the
 * continuation.
 */
package ai.tabs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public String key;
    public final SuggestViewModel owner;
    public Object result;
    public SuggestViewModel input0;
    public SuggestViewModel value;
    public int flags;

    public RetryContinuation(SuggestViewModel suggestViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suggestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag and re-enters the suspending call.
        this.flags |= Integer.MIN_VALUE;
        return SuggestViewModel.Companion.loadSuggestions(this.owner, null, this);
    }
}
