package app.fenladex;

import app.prefs.ComposeRecomposer;
import app.prefs.KeyboardSettingsStore;
import app.prefs.SyncController;

/**
 * What the voice and gestures settings screen (app.keyboard.settings.ScreenViewModel) reads: the
 * three stores it writes through and the five preference flows it shows, filled in by the view
 * model as it is built.
 */
public final class ScreenState {
    public ComposeRecomposer recomposer;
    public SyncController syncController;
    public KeyboardSettingsStore settingsStore;
    /** enable_voice_mode. */
    public Object owner;
    /** The voice punctuation mode. */
    public Object syncFlow;
    /** pref_change_subtype_by_swipe. */
    public Object forgotten;
    /** The gesture typing switch. */
    public Object gestureHandling;
    /** The select-and-delete by swiping from backspace. */
    public Object backspaceSelectDelete;
}
