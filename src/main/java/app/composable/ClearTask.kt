/*
 * Suspend lambda that launches ClearSettingsTask, built over the owner's savedStateHandle, on that
 * object's own coroutineScope and dispatcher.
 */
package app.composable

import app.prefs.ClearSettingsTask
import app.prefs.KeypressSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearTask(
    private val owner: KeyboardSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val settings = owner.savedStateHandle
        // launch returns at once, so invoke ends without waiting for the clearing task.
        settings.coroutineScope.launch(settings.dispatcher, block = ClearSettingsTask(settings))
    }
}
