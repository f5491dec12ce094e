package config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.prefs.TrackingSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the first app session as reported in the first-launch settings' store ("first_app_session_reported",
 * what their allowSendingUserData flow reads), so FirstSessionReporter sends the "first_session" event once.
 */
@Suppress("UNCHECKED_CAST")
class TrackingSettingsJob(
    private val settings: TrackingSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit { it[booleanPreferencesKey("first_app_session_reported")] = true }
    }
}
