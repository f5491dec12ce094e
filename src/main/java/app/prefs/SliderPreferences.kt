package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard height screen's store (heights, height multipliers, system paddings, paddings and
 * text scale of both orientations): the preference store of [holder], the scope its flows run in
 * and their dispatcher, as the screen's setters (De.SwitchingFunctionAdapter kinds 15-21 and 25-28)
 * launch their writes on them.
 */
class SliderPreferences(val holder: KeyboardSettingsHolder) {
    val scope: CoroutineScope get() = holder.stateScope

    val dispatcher: CoroutineContext get() = holder.scope

    @Suppress("UNCHECKED_CAST")
    val dataStore: DataStore<Preferences> get() = holder.dataSource as DataStore<Preferences>

    /** Runs one of app.prefs' edit steps (a Java suspend lambda over MutablePreferences) on the store. */
    @Suppress("UNCHECKED_CAST")
    suspend fun write(step: Any) {
        dataStore.edit(step as suspend (MutablePreferences) -> Unit)
    }
}

/** The portrait height multiplier's edit step (KeyboardHeightMultiplierPortraitSaver). */
class FloatSourceEdit(
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        (KeyboardHeightMultiplierPortraitSaver(value, null) as suspend (MutablePreferences) -> Unit).invoke(preferences)
    }
}
