package app.keyboard4;

import app.prefs.KeyboardSettingsStore;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The suggestion strip's two switches as the keyboard window state reads them (KeyboardModule.settings):
 * enabled is the "show suggestions" setting, autoHide the "show suggest panel" one (the strip still
 * opens at input start and hides itself after a delay when suggestions are off). Both are the typing
 * store's flows.
 */
public final class SuggestionStripSettings {
    public final StateFlow enabled;
    public final StateFlow autoHide;

    public SuggestionStripSettings(KeyboardSettingsStore typing) {
        this.enabled = typing.showSuggestions;
        this.autoHide = typing.showSuggestPanel;
    }
}
