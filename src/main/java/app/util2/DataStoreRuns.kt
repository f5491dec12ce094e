package app.util2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

// AndroidUtils.runSuspended in the Kotlin forms its callers use: the edit block is a compiled
// suspend lambda (a Function2 of the mutable preferences and the continuation) or a Kotlin lambda.

/** Edits the stored preferences with [transform] and suspends until they are written. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.runSuspended(transform: Function2<*, *, *>): Preferences =
    edit(transform as suspend (MutablePreferences) -> Unit)

/** The same edit with the store passed first. */
@JvmName("runSuspendedLambda")
suspend fun runSuspended(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    dataStore.edit(transform)

/** The same edit with the store passed first and a compiled suspend lambda as the block. */
@JvmName("runSuspendedBlock")
@Suppress("UNCHECKED_CAST")
suspend fun runSuspended(dataStore: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
    dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
