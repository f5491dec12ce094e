package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job RouteLauncher launches when the experiments state stored in [settings] is not yet this
 * version's (pref_abt_config_version is not "102.9"): it records this version's state as the
 * initial one, writing the version with AbtConfigVersionSaver, so that later starts of this version
 * route at once.
 * Guess (from the caller and AbtConfigVersionSaver, which nothing else runs): the version is written here.
 */
class InitialStateCollector(
    private val settings: AbtSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(
            AbtConfigVersionSaver(2, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
