package flow;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A state flow that holds one fixed value (a setting that the device settles, not the user). */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static StateFlow of(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
