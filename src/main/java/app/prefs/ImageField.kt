package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * KeyboardConfigRepository.refresh's write for the one-hand mode repository: the switch
 * (one_hand_mode_enabled) set to [enabled] through SetOneHandModeEnabled.
 */
@Suppress("UNCHECKED_CAST")
class ImageField(
    private val repository: KeyboardConfigRepository,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (repository.dataStore as DataStore<Preferences>).edit(SetOneHandModeEnabled(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
