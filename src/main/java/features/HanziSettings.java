package features;

import app.keyboard4.LazyValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The hanzi (pinyin to Chinese characters) input setting that the suggestion task passes to the
 * engine (KeyboardModule.hanziSettings): flow is a state of LazyValue, off until set.
 */
public final class HanziSettings {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new LazyValue(Boolean.FALSE, (Object) Boolean.FALSE));

    public void set(boolean enabled) {
        flow.setValue(new LazyValue(enabled, (Object) enabled));
    }
}
