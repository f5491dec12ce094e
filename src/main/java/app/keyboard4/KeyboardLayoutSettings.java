package app.keyboard4;

import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.prefs.FlowHelpers;
import coroutines2.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import ru.yandex.androidkeyboard.R;

/**
 * The keyboard's layout and key preferences that the switcher reads when it loads a layout set:
 * split layout, full labels, the key repeat interval, which optional keys show (emoji, language
 * switch, voice), key borders and the debug highlight of the keys. Flows over one shared read of
 * the settings data store, each a LazyValue of the stored value or its default.
 */
public final class KeyboardLayoutSettings {
    public final CoroutineScope coroutineScope;
    public final StateFlow splitLayout;
    public final StateFlow fullKeyboardLabels;
    public final StateFlow repeatInterval;
    public final StateFlow emojiKey;
    public final StateFlow languageSwitchKey;
    public final StateFlow voiceKey;
    public final StateFlow highlightKeys;
    public final StateFlow keyBorders;

    public KeyboardLayoutSettings(Application application, DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        StateFlow data = FlowHelpers.shareData(dataStore.getData(), coroutineScope, coroutineContext);
        this.splitLayout = FlowHelpers.preference(data, new Preferences.Key("pref_split_layout"), Boolean.FALSE, coroutineScope, coroutineContext);
        this.fullKeyboardLabels = FlowHelpers.preference(data, new Preferences.Key("pref_full_keyboard_labels"), Boolean.FALSE, coroutineScope, coroutineContext);
        this.repeatInterval = FlowHelpers.preference(data, new Preferences.Key("pref_key_repeat_interval"),
                Integer.valueOf(application.getResources().getInteger(R.integer.config_key_repeat_interval)), coroutineScope, coroutineContext);
        this.emojiKey = FlowHelpers.preference(data, new Preferences.Key("pref_show_emoji_key"), Boolean.TRUE, coroutineScope, coroutineContext);
        // The keys screen's "Language switch key" switch (KeySettingsViewModel.onGlobeEnabledChanged, ComposeRecomposer's
        // flag flow, PreferenceKeys' switch list); the old name pref_show_yk_language_switch_key is the other version's.
        this.languageSwitchKey = FlowHelpers.preference(data, new Preferences.Key("pref_globe_enabled"), Boolean.TRUE, coroutineScope, coroutineContext);
        this.voiceKey = FlowHelpers.preference(data, new Preferences.Key("pref_voice_input_key"), Boolean.TRUE, coroutineScope, coroutineContext);
        this.highlightKeys = FlowHelpers.preference(data, new Preferences.Key("pref_highlight_keys"), Boolean.FALSE, coroutineScope, coroutineContext);
        this.keyBorders = FlowHelpers.preference(data, new Preferences.Key("pref_key_borders"), Boolean.FALSE, coroutineScope, coroutineContext);
    }
}
