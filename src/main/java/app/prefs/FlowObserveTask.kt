package app.prefs

import androidx.datastore.preferences.core.edit
import app.prefs.KeypressSettings as SecondaryPreferences
import kotlinx.coroutines.CoroutineScope

/** Writes [value] into the data store of [preferences] through [FlowObserveEdit]. */
class FlowObserveTask(
    val preferences: SecondaryPreferences,
    val value: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = preferences.dataStore
        // Suspends until the edit is persisted. A failure throws and leaves stored values
        // unchanged.
        dataStore.edit(FlowObserveEdit(value, null))
    }
}
