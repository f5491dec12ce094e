package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util2.runSuspended
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the app version that the dictionaries config was fetched for ("kb_dicts_config_version",
 * the repository's secondaryFlow); launched by the config task (TaskCallback) after a fetch.
 */
class ProfileVersionTask(
    val repository: KeyboardConfigRepository,
    val version: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        runSuspended(repository.dataStore as androidx.datastore.core.DataStore<Preferences>) { preferences ->
            preferences[stringPreferencesKey("kb_dicts_config_version")] = version
        }
    }
}
