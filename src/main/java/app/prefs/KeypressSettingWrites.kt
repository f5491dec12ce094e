package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The keypress sound and vibration screen's writes (KeyboardSettingsViewModel's setters, through
// app.composable's FlagSetTask*/IntScaleTask): each stores one KeypressSettings key.

/** Writes the key-press sound switch (sound_on). */
class FlowObserveEdit(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey("sound_on")] = value
    }
}

/** Whether the key-press sound follows the system volume (pref_keypress_is_system_sound_volume). */
class BooleanFlowCollector(
    private val preferences: KeypressSettings,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit { it[booleanPreferencesKey("pref_keypress_is_system_sound_volume")] = value }
    }
}

/** Whether the key-press vibration follows the system duration (pref_keypress_is_system_vibration_duration). */
class BooleanDataCollector(
    private val preferences: KeypressSettings,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit { it[booleanPreferencesKey("pref_keypress_is_system_vibration_duration")] = value }
    }
}

/** The key-press vibration switch (vibrate_on). */
class FlagFlowTask(
    private val preferences: KeypressSettings,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit { it[booleanPreferencesKey("vibrate_on")] = value }
    }
}

/** The key-press vibration duration (pref_vibration_duration_settings). */
class IntegerFlowCollector(
    private val preferences: KeypressSettings,
    private val value: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit { it[intPreferencesKey("pref_vibration_duration_settings")] = value }
    }
}
