package features;

import app.keyboard4.LazyValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The typing feature switches that the suggestion task passes to the engine with each request
 * (KeyboardModule.featureSettings): correction, forgiving (typo-tolerant) matching, emoji by face.
 * Each is a state of LazyValue that set() changes.
 */
public final class FeatureSettings {
    public final Switch correctionFlag = new Switch(true);
    public final Switch forgiveFlag = new Switch(true);
    public final Switch facemojiFlag = new Switch(false);
    /** Whether the user switched the AI assistant off (the assistant's show condition reads its state). */
    public final Switch assistantSwitch = new Switch(false);
    /** assistantSwitch's state under the name the assistant's condition reads (a state of LazyValue). */
    public final MutableStateFlow assistantDisabled = assistantSwitch.state;

    /** One switch: its state and how to change it. */
    public static final class Switch {
        public final MutableStateFlow state;

        public Switch(boolean initial) {
            this.state = StateFlowKt.MutableStateFlow(new LazyValue(initial, (Object) initial));
        }

        public void set(boolean enabled) {
            state.setValue(new LazyValue(enabled, (Object) enabled));
        }

        public boolean isEnabled() {
            return (Boolean) ((LazyValue) state.getValue()).get();
        }
    }
}
