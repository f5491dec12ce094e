package app.abt

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one flag value into the experiments store (setFlag's write); a null value removes the
 * flag.
 */
internal class SyncLauncher(
    private val owner: FlagsRepository,
    private val key: Preferences.Key<*>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.flagsDataStore.edit { preferences ->
            @Suppress("UNCHECKED_CAST")
            if (value == null) preferences.remove(key) else preferences[key as Preferences.Key<Any>] = value
        }
    }
}
