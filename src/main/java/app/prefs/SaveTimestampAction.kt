package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the first launch in the first-launch settings' store (FirstLaunchReporter launches it before it reports
 * "first_launch"): its time as "first_app_launch_time" and "first_app_launch_reported", the flag the reporter checks,
 * so the launch is reported once.
 */
@Suppress("UNCHECKED_CAST")
class SaveTimestampAction(
    private val settings: TrackingSettings,
    private val timestamp: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit {
            it[longPreferencesKey("first_app_launch_time")] = timestamp
            it[booleanPreferencesKey("first_app_launch_reported")] = true
        }
    }
}
