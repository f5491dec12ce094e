/*
 * Starts launchSyncCheckBlock with the flag on the store's own scope and dispatcher, and returns
 * at once without awaiting it.
 */
package app.passport.sync

import app.prefs.KeyboardSettingsStore
import app.prefs.launchSyncCheckBlock
import kotlinx.coroutines.launch

private fun ScreenViewModel.launchSyncCheckCoroutine(data: Boolean) {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore
    keyboardSettingsStore.scope.launch(keyboardSettingsStore.dispatcher, block = launchSyncCheckBlock(keyboardSettingsStore, data, null))
}
