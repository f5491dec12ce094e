package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The write that KeyboardSettingsStore launches for the auto-correction switch (auto_correction_enabled): one edit of its store with
 * SetAutoCorrectionEnabled, which the store's flow of that key then reports.
 */
@Suppress("UNCHECKED_CAST")
class AutoCorrectionUpdateJob(
    private val store: KeyboardSettingsStore,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (store.dataSource as DataStore<Preferences>).edit(SetAutoCorrectionEnabled(value, null) as suspend (MutablePreferences) -> Unit)
    }
}
