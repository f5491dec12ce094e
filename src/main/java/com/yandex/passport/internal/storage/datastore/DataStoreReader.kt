package com.yandex.passport.internal.storage.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class DataStoreReader(private val dataStore: DataStore<Preferences>) {
    private val dataFlow = dataStore.data

    suspend fun readValue(preference: Environment2): Any {
        // Suspends until the first snapshot arrives, then reads it once without collecting later
        // updates.
        val prefs = dataFlow.first()
        // A missing key yields the fallback, so the result is never null.
        return prefs[preference.key] ?: emptySet<Any?>()
    }
}

/** A stored preference as the reader takes it: its data store key (a missing value reads as the empty set). */
class Environment2(@JvmField val key: Preferences.Key<*>)
