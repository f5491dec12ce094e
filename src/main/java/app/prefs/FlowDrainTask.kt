/*
 * A suspend function object that ignores its scope argument and writes one boolean in a single
 * DataStore edit transaction.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import app.prefs.SettingsState as PrimaryPreferences

/** Writes [value] into the data store of [preferences] through [FlowDrainEdit]. */
class FlowDrainTask(
    val preferences: PrimaryPreferences,
    val value: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets edit run on the settings object's data store as a Preferences store.
        @Suppress("UNCHECKED_CAST")
        val dataStore = preferences.dataStore as DataStore<Preferences>
        dataStore.edit(FlowDrainEdit(value, null))
    }
}
