package app.store

import app.storeutil.StoreUtils
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs an edit on the preferences data store of [store]. */
internal fun dataStoreWarmup(store: PreferencesStore): suspend CoroutineScope.() -> Unit = {
    StoreUtils.edit(store.dataStore) { }
}
