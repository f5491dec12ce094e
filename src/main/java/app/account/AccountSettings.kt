package app.account

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext

/**
 * The view model behind the keypress and typing switches of the settings screen
 * (SettingsCallbackAdapter kinds 16-24 launch its updates on [dispatcher]). Each update writes one
 * key of the keyboard's preferences store, under the names KeypressSettings, KeyboardSettingsStore
 * and PreferenceKeys read.
 *
 * Not the theme editor's style state, which is app.style3.AccountSettings.
 */
class AccountSettings(
    private val dataStore: DataStore<Preferences>,
    @JvmField val dispatcher: CoroutineContext
) : ViewModel() {

    suspend fun updateSoundOnKeypress(enabled: Boolean) = put(booleanPreferencesKey("sound_on"), enabled)

    suspend fun updateVibrationOnKeypress(enabled: Boolean) = put(booleanPreferencesKey("vibrate_on"), enabled)

    /** KeypressSettings reads the volume as a Float. */
    suspend fun updateSoundVolume(value: Int) = put(floatPreferencesKey("pref_keypress_sound_volume"), value.toFloat())

    suspend fun updateVibrationStrength(value: Int) = put(intPreferencesKey("pref_vibration_duration_settings"), value)

    suspend fun updateAutoCapitalization(enabled: Boolean) = put(booleanPreferencesKey("auto_cap"), enabled)

    suspend fun updateAutoCorrection(enabled: Boolean) = put(booleanPreferencesKey("auto_correction_enabled"), enabled)

    suspend fun updateSuggestions(enabled: Boolean) = put(booleanPreferencesKey("show_suggestions"), enabled)

    suspend fun updateSwipeTyping(enabled: Boolean) = put(booleanPreferencesKey("gesture_handling_pref"), enabled)

    suspend fun updateNumberRow(enabled: Boolean) = put(booleanPreferencesKey("numbers_row_enabled"), enabled)

    private suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
