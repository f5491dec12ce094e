@file:JvmName("PreferenceEdits")

package W5

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStore's Preferences.edit under the shrunk name its callers use, taking the edit step as the
 * compiled suspend block the settings code builds (the MutablePreferences, then the continuation).
 * The store must hold Preferences.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<*>.l(step: Function2<Any?, Any?, Any?>): Preferences =
    (this as DataStore<Preferences>).edit { preferences ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> step.invoke(preferences, continuation) }
    }
