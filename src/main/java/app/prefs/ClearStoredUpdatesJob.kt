package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Drops the recognizer's stored-update stamp of [controller]'s store (after a voice session, and
 * when the last sync is more than three days old): the next SyncTask start runs a full update.
 */
@Suppress("UNCHECKED_CAST")
class ClearStoredUpdatesJob(
    private val controller: SyncController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (controller.dataStore as DataStore<Preferences>).edit { it.remove(SyncController.LAST_SYNC_TIME) }
    }
}
