package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * The keypress settings screen's reset of the keypress sound volume (pref_keypress_sound_volume): one edit of [settings]' store with
 * KeypressSoundVolumeReset, so the value falls back to the system default.
 */
@Suppress("UNCHECKED_CAST")
class ResetSettingsTask(private val settings: KeypressSettings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(KeypressSoundVolumeReset(2, null) as suspend (MutablePreferences) -> Unit)
    }
}
