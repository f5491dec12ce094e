package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The latest values of two to four flows, combined by transform (a suspend function of the values, in the
 * order of the flows): emits once every flow has a value, and again whenever any of them changes.
 */
public final class CombineFlow implements Flow<Object> {
    private final Flow<Object> combined;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CombineFlow(Flow[] flows, Object transform) {
        switch (flows.length) {
            case 2:
                combined = FlowKt.combine(flows[0], flows[1], (Function3) transform);
                break;
            case 3:
                combined = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) transform);
                break;
            case 4:
                combined = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], (Function5) transform);
                break;
            default:
                throw new IllegalArgumentException("CombineFlow takes 2 to 4 flows, not " + flows.length);
        }
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return combined.collect(collector, continuation);
    }
}
