/*
 * Starts launchSyncGateBlock with the flag on the store's own scope and dispatcher, and returns at
 * once without awaiting it.
 */
package app.passport.sync

import app.prefs.KeyboardSettingsStore
import app.prefs.launchSyncGateBlock
import kotlinx.coroutines.launch

private fun ScreenViewModel.launchSyncBlockCoroutine(data: Boolean) {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore
    keyboardSettingsStore.scope.launch(keyboardSettingsStore.dispatcher, block = launchSyncGateBlock(keyboardSettingsStore, data, null))
}
