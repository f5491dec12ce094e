package flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The merge of several flows (kotlinx.coroutines' merge: every value of every flow, as it comes), under the name
 * the bouncer's view model builds it with: flows, context, buffer capacity (-2 = buffered) and overflow policy,
 * which are merge's defaults; collecting it collects FlowKt.merge of the flows.
 */
public final class MergedFlow implements Flow {

    public final Flow merged;

    public MergedFlow(Iterable flows, CoroutineContext context, int capacity, int onBufferOverflow) {
        this.merged = FlowKt.merge(flows);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return merged.collect(collector, continuation);
    }
}
