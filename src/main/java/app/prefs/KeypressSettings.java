/*
 * Exposes six keypress sound and vibration settings as StateFlows read from a preferences
 * DataStore. A scope is built from the process lifecycle scope plus the given context. One flow
 * derived from the store's data then feeds every setting, and each setting pairs a key with its
 * default. Two of the settings go through StringUtils2.booleanPreference with a key name; the
 * other four use FlowHelpers.preference with a key object.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import app.animation.StringUtils2;
import coroutines2.CoroutineLauncher;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;

public final class KeypressSettings {
    public final DataStore<Preferences> dataStore;
    public final CoroutineContext dispatcher;
    public final CoroutineScope coroutineScope;
    public final StateFlow keypressIsSystemSoundVolume;
    public final StateFlow keypressIsSystemVibrationDuration;
    public final StateFlow keypressSoundVolume;
    public final StateFlow soundOn;
    public final StateFlow vibrateOn;
    public final StateFlow vibrationDuration;

    public KeypressSettings(Application application, DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.dispatcher = coroutineContext;
        // Combines the process lifecycle scope with the supplied context; every setting flow below
        // is built in this scope and context.
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        Context applicationContext = application.getApplicationContext();
        // The single source for all six settings; each flow below maps this one value.
        StateFlow flowX = FlowHelpers.shareData(dataStore.getData(), coroutineScope, coroutineContext);
        // Defaults to true until the store holds a value for this key.
        this.keypressIsSystemSoundVolume = StringUtils2.booleanPreference("pref_keypress_is_system_sound_volume", flowX, Boolean.TRUE, coroutineScope, coroutineContext);
        // The Float default of 0.0f means the volume is read as a float.
        this.keypressSoundVolume = FlowHelpers.preference(flowX, new Preferences.Key("pref_keypress_sound_volume"), Float.valueOf(0.0f), coroutineScope, coroutineContext);
        // The sound and vibration defaults are read from boolean resources.
        this.soundOn = FlowHelpers.preference(flowX, new Preferences.Key("sound_on"), Boolean.valueOf(applicationContext.getResources().getBoolean(2131034117)), coroutineScope, coroutineContext);
        // Defaults to 0 and is read as an Integer.
        this.vibrationDuration = FlowHelpers.preference(flowX, new Preferences.Key("pref_vibration_duration_settings"), Integer.valueOf(0), coroutineScope, coroutineContext);
        this.vibrateOn = FlowHelpers.preference(flowX, new Preferences.Key("vibrate_on"), Boolean.valueOf(applicationContext.getResources().getBoolean(2131034118)), coroutineScope, coroutineContext);
        // Looked up by key name, like keypressIsSystemSoundVolume, and also defaults to true.
        this.keypressIsSystemVibrationDuration = StringUtils2.booleanPreference("pref_keypress_is_system_vibration_duration", flowX, Boolean.TRUE, coroutineScope, coroutineContext);
    }

    /** The scope the keypress setting writes run in (the screen's tasks launch on it). */
    public final CoroutineScope getScope() {
        return this.coroutineScope;
    }
}
