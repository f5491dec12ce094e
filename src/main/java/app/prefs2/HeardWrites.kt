package app.prefs2

import androidx.datastore.core.DataStore

/**
 * A write through a LazyDataHolder once its store is open: it waits until the holder's state has the store's first value.
 * A write racing the store's first read could be left out of what that read's flow emits, and a repeat of the same write
 * changes nothing in the store, so the holder's state (what its readers see) kept the old value for good.
 */
@Suppress("UNCHECKED_CAST")
suspend fun updateWhenHeard(holder: LazyDataHolder, store: DataStore<*>, transform: Function2<*, *, *>): Any? {
    holder.heard.await()
    return (store as DataStore<Any?>).updateData(transform as suspend (Any?) -> Any?)
}
