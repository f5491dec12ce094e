package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The write that KeyboardSettingsStore.setState launches for the cloud suggestions type
 * (pref_cloud_suggestions_type): one edit of its store with SetCloudSuggestionsType, which the
 * store's cloudSuggestionsType flow then reports.
 */
@Suppress("UNCHECKED_CAST")
class CloudSuggestionsTypeUpdateJob(
    private val store: KeyboardSettingsStore,
    private val type: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (store.dataSource as DataStore<Preferences>).edit(SetCloudSuggestionsType(type, null) as suspend (MutablePreferences) -> Unit)
    }
}
