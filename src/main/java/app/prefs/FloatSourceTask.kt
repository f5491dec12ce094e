package app.prefs

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Writes [value] into the data store of [preferences] through [FloatSourceEdit]. */
class FloatSourceTask(
    val preferences: SliderPreferences,
    val value: Float
) : suspend (CoroutineScope) -> Unit {

    /** As the keyboard settings screen's setter builds it (the completion is unused). */
    constructor(preferences: SliderPreferences, value: Float, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(preferences, value)

    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = preferences.dataStore
        // Suspends until the edit is persisted. A failure throws and leaves stored values
        // unchanged.
        dataStore.edit(FloatSourceEdit(value, null))
    }
}
