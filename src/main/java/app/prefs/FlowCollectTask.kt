/*
 * A suspend function object that stores one boolean through a single DataStore edit; it never uses
 * the scope argument or the optional continuation.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import app.prefs.SettingsState as PrimaryPreferences

/** Writes [value] into the data store of [preferences] through [FlowCollectEdit]. */
class FlowCollectTask(
    val preferences: PrimaryPreferences,
    val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val dataStore = preferences.dataStore as DataStore<Preferences>
        // edit hands FlowCollectEdit a mutable copy of the current preferences and suspends until
        // the result is saved.
        dataStore.edit(FlowCollectEdit(value, null))
    }
}
