/*
 * Starts setPushEnabledUseCase in the settings store's scope on dispatcherHolder, without waiting
 * for it.
 */
package app.keyboard.settings

import kotlinx.coroutines.launch

suspend fun ScreenViewModel.setPushEnabledCoroutine(enabled: Boolean) {
    val settingsStore = state.settingsStore
    settingsStore.scope.launch(settingsStore.dispatcherHolder) { settingsStore.setPushEnabledUseCase(enabled) }
}
