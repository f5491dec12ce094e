package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A stored on/off setting as its callers read it (ScreenPaddingCalculator.isBlurEnabled through
 * KeyboardSettingsState.mailRepo): the setting's state flow, whose value is the app.keyboard4.LazyValue
 * that get() turns into the Boolean. Reads and collects go to the flow it holds.
 */
public final class FlagHolder implements StateFlow {
    public final StateFlow source;

    public FlagHolder(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
