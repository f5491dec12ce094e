package app.keyboard.settings

import app.keyboard4.LazyValue
import condition.Action
import kotlin.coroutines.Continuation

/**
 * What ScreenViewModel runs on each value of the language change by swiping: turning it off
 * switches the globe key on (so the language can still be changed), then the store's action runs.
 */
class ReadyCheckCoroutine(
    private val viewModel: ScreenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val readySupplier = value as LazyValue
    // The recomposer is flagged only when not ready; perform runs in both cases.
    if (!(readySupplier.get() as Boolean)) {
        viewModel.state.recomposer.launchUpdate(true)
    }
    (viewModel.store.get() as Action).run()
    }
}
