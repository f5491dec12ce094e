package servicespanel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The services panel's flow helper: a settings state (SettingsFlow.state) handed on as a plain flow of its values,
 * which the presenter then shares with stateIn in its lifecycle (the flag collector reads it).
 */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static <T> Flow<T> asFlow(StateFlow<T> state) {
        return state;
    }
}
