package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The write that TrackingSettings.setAllowSendingUserData launches: one edit of its store with
 * SetAllowSendingUserData, which allowSendingUserData then reports.
 */
@Suppress("UNCHECKED_CAST")
class AllowSendingUserDataSaver(
    private val settings: TrackingSettings,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(SetAllowSendingUserData(value, null) as suspend (MutablePreferences) -> Unit)
    }
}
