/*
 * Listens to keyboard lifecycle callbacks and, on each of the six it overrides, reads the current
 * lifecycle-logging flag; it holds no state besides the settings.
 */
package app.metrics;

import kotlinx.coroutines.flow.StateFlow;
import app.prefs.SettingsState;

import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;

import analytics.KeyboardListener;


import app.keyboard4.LazyValue;

public final class FlagWatcher implements KeyboardListener {
    public final SettingsState flags;

    public FlagWatcher(SettingsState flags) {
        this.flags = flags;
    }

    /**
     * Takes the state flow's current lazy value and unboxes it as a Boolean; a null value throws
     * NullPointerException, and the result is not kept.
     */
    private void readLoggingFlag() {
        ((Boolean) ((LazyValue) ((StateFlow) this.flags.lifecycleLoggingOrLauncher).getValue()).get()).booleanValue();
    }

    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        readLoggingFlag();
    }

    @Override
    public final void onFinishInputView() {
        readLoggingFlag();
    }

    @Override
    public final void onConfigurationUpdate(Configuration configuration) {
        readLoggingFlag();
    }

    @Override
    public final void onInitialize() {
        readLoggingFlag();
    }

    @Override
    public final void onBindInput(EditorInfo editorInfo) {
        readLoggingFlag();
    }

    @Override
    public final void onInputStarted(EditorInfo editorInfo, boolean restarting) {
        readLoggingFlag();
    }
}
