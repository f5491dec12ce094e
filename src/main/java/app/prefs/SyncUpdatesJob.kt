package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SyncTask's first update of the recognizer's stored data: stamps [nowSeconds] as the last sync
 * time of [controller]'s store, so the next start only checks its age.
 */
@Suppress("UNCHECKED_CAST")
class SyncUpdatesJob(
    private val controller: SyncController,
    private val nowSeconds: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (controller.dataStore as DataStore<Preferences>).edit { it[SyncController.LAST_SYNC_TIME] = nowSeconds }
    }
}
