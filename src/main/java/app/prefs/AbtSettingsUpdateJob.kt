package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * The write that AbtSettings launches after an experiments answer: one edit of its store with the
 * given edit block (NewTestIdsSaver for the test ids, PrismEstimationsSaver for the estimations),
 * which the store's flow of that key then reports.
 */
@Suppress("UNCHECKED_CAST")
class AbtSettingsUpdateJob(
    private val settings: AbtSettings,
    private val block: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(block as suspend (MutablePreferences) -> Unit)
    }
}
