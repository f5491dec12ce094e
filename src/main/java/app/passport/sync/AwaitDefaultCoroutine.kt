package app.passport.sync

import W5.l
import app.prefs.KeyboardSettingsStore
import app.prefs.LongtapDurationReset

private suspend fun ScreenViewModel.awaitDefaultCoroutine() {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore

    // Fixed argument 2 is passed; unlike awaitCountCoroutine, callers cannot choose the value.
    keyboardSettingsStore.dataSource.l(LongtapDurationReset(2, null))
}

/**
 * The screen's "reset to default" action as a coroutine block (VoidActionBinding launches it on the view model's
 * scope): resets the long-tap duration setting through the store (awaitDefaultCoroutine above).
 */
class AwaitDefaultCoroutine(private val viewModel: ScreenViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.awaitDefaultCoroutine()
}
