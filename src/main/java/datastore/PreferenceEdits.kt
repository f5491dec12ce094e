package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs [transform] on a mutable copy of the stored preferences and stores the result. */
suspend fun DataStore<Preferences>.runSuspended(transform: suspend (MutablePreferences) -> Unit): Preferences =
    edit(transform)
