/*
 * Starts setSyncEnabledInternal in the recomposer's scope on its dispatcher, without waiting for
 * it.
 */
package app.keyboard.settings

import kotlinx.coroutines.launch

suspend fun ScreenViewModel.setSyncEnabledCoroutine(enabled: Boolean) {
    val recomposer = state.recomposer
    recomposer.scope.launch(recomposer.dispatcher) {
        recomposer.setSyncEnabledInternal(enabled)
    }
}
