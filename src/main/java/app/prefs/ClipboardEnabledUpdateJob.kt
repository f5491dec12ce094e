package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * The write that KeyboardSettingsStore launches for the user's clipboard switch
 * (enable_clipboard_by_user_preference): one edit of its store with SetClipboardByUserPreference,
 * which the store's clipboardByUserPreference flow then reports.
 */
@Suppress("UNCHECKED_CAST")
class ClipboardEnabledUpdateJob(
    private val store: KeyboardSettingsStore,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (store.dataSource as DataStore<Preferences>).edit(SetClipboardByUserPreference(value, null) as suspend (MutablePreferences) -> Unit)
    }
}
