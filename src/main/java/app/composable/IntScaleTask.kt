/*
 * Suspend lambda that launches IntegerFlowCollector, given the owner's savedStateHandle and the
 * amount, on that handle's scope and dispatcher.
 */
package app.composable

import app.prefs.IntegerFlowCollector
import app.prefs.KeypressSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IntScaleTask(
    private val owner: KeyboardSettingsViewModel,
    private val amount: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val settings = owner.savedStateHandle
        // The passed coroutineScope goes unused; the job belongs to settings.scope, and invoke
        // returns without waiting.
        settings.scope.launch(settings.dispatcher, block = IntegerFlowCollector(settings, amount))
    }
}
