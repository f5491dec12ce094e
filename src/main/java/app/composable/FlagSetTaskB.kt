/*
 * Suspend lambda that launches BooleanFlowCollector, given the owner's savedStateHandle and the
 * enabled flag, on that handle's scope and dispatcher.
 */
package app.composable

import app.prefs.BooleanFlowCollector
import app.prefs.KeypressSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlagSetTaskB(
    private val owner: KeyboardSettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val settings = owner.savedStateHandle
        // The passed coroutineScope goes unused; the job belongs to settings.scope, and invoke
        // returns without waiting.
        settings.scope.launch(settings.dispatcher, block = BooleanFlowCollector(settings, enabled))
    }
}
