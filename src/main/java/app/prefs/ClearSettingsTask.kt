package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * The keypress settings screen's reset of the keypress vibration duration (pref_vibration_duration_settings): one edit of [settings]' store with
 * VibrationDurationReset, so the value falls back to the system default.
 */
@Suppress("UNCHECKED_CAST")
class ClearSettingsTask(private val settings: KeypressSettings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(VibrationDurationReset(2, null) as suspend (MutablePreferences) -> Unit)
    }
}
