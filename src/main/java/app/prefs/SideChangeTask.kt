package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The one-hand mode's side switch (app.keyboard.onehand.SideButtonClickListener kind 0): the side
 * (keyboard_one_hand_side: 0 left, 1 right) written to the one-hand mode repository's store.
 */
@Suppress("UNCHECKED_CAST")
class SideChangeTask(
    private val repository: KeyboardConfigRepository,
    private val side: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (repository.dataStore as DataStore<Preferences>).edit { it[intPreferencesKey("keyboard_one_hand_side")] = side }
    }
}
