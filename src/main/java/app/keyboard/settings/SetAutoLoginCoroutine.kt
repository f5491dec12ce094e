/*
 * Starts setAutoLoginUpdate in the recomposer's scope on its dispatcher, without waiting for it.
 */
package app.keyboard.settings

import kotlinx.coroutines.launch

suspend fun ScreenViewModel.setAutoLoginCoroutine(enabled: Boolean) {
    val recomposer = state.recomposer
    recomposer.scope.launch(recomposer.dispatcher) {
        recomposer.setAutoLoginUpdate(enabled)
    }
}
