package app.store

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs an edit on the preferences data store of [store]. */
internal fun dataStoreWarmup(store: PreferencesStore): suspend CoroutineScope.() -> Unit = {
    store.dataStore.edit { }
}
