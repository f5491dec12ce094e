package app.keyboard2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether typing into the editor is available now (the key handler's input controller says so);
 * the input view's panels observe flow and follow it.
 */
public final class AvailabilityState {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public void update(boolean available) {
        flow.setValue(available);
    }

    public boolean isAvailable() {
        return (Boolean) flow.getValue();
    }
}
