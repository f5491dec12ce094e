/*
 * A suspend function object that ignores its scope argument and runs one DataStore edit
 * transaction, which suspends until the written preferences are saved.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Writes [value] into the data store of [preferences] through [KeypressSoundVolumeWriter]. */
class FloatFilterTask(
    val preferences: KeypressSettings,
    val value: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val dataStore = preferences.dataStore as DataStore<Preferences>
        // The writer is cast to the transform type that edit expects, and null is passed as its
        // second argument.
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(KeypressSoundVolumeWriter(value, null) as suspend (MutablePreferences) -> Unit)
    }
}
