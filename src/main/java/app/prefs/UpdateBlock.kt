package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ComposeRecomposer.launchUpdate's write: the globe key switch (pref_globe_enabled) of the
 * recomposer's store, through GlobeEnabledSaver.
 */
@Suppress("UNCHECKED_CAST")
class UpdateBlock(
    private val recomposer: ComposeRecomposer,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (recomposer.root as DataStore<Preferences>).edit(GlobeEnabledSaver(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
