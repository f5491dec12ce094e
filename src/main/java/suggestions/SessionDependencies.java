package suggestions;

import app.keyboard4.LazyValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the typing session reads besides its constructor's parts (KeyboardSession.dependencies): its
 * settings (settings.screenNameLogging: whether a picked suggestion reports the name of the screen
 * it went into; a state of LazyValue, off until set).
 */
public final class SessionDependencies {
    public final Settings settings = new Settings();

    public static final class Settings {
        public final MutableStateFlow screenNameLogging = StateFlowKt.MutableStateFlow(new LazyValue(Boolean.FALSE, (Object) Boolean.FALSE));
    }
}
