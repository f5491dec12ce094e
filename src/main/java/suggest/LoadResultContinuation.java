package suggest;

import base.Result;
import com.yandex.passport.internal.util.ResultBox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspension state for SuggestClient.fetchSuggest. It keeps the resumed value and the label; a
 * resume hands on the outcome of the request fetchSuggest suspended in.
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
        // Setting the sign bit marks this object as being resumed.
        this.label |= Integer.MIN_VALUE;
        // fetchSuggest keeps its state in a frame of its own, not in this one, so the value
        // resumed here (a boxed kotlin.Result, or the error) is already the request's outcome.
        kotlin.ResultKt.throwOnFailure(value);
        Object o = ResultBox.unbox(value);
        // The suspended marker passes through unchanged. Any other value is wrapped in a Result.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new Result(o);
    }
}
