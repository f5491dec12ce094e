/*
 * Holds the saved state for a suspended ProfileCollector.collect call, so it can be resumed later.
 */
package account.flow;

import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public FlowCollector flowCollector;
    public Uid uid;
    public final ProfileCollector collector;

    public AccountContinuation(ProfileCollector profileCollector, Continuation continuation) {
        super(continuation);
        this.collector = profileCollector;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption; collect then works from the
        // stored fields, which is why null is passed as its first argument.
        this.label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
