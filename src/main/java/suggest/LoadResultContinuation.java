package suggest;

import base.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspension state for SuggestClient.fetchSuggest. It keeps the resumed value and the label
 * fetchSuggest reads when it resumes.
 */
public final class LoadResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuggestClient loader;

    public LoadResultContinuation(SuggestClient loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this object as being resumed, so fetchSuggest reuses it
        // instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        Object o = this.loader.fetchSuggest(null, null, this);
        // The suspended marker passes through unchanged. Any other value is wrapped in a Result.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new Result(o);
    }
}
