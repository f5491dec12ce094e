/*
 * Suspension frame for SuggestClient.fetchEndings. It records the resumed value and label, then
 * re-enters fetchEndings with itself as the continuation. The suspension marker is passed straight
 * up, and any other outcome is wrapped in a Result.
 */
package suggest;

import base.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuggestClient loader;

    public LoadPageContinuation(SuggestClient loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object o = this.loader.fetchEndings(null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new Result(o);
    }
}
