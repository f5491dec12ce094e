/*
 * Starts launchSyncRetryBlock with the flag on the store's own scope and dispatcher, and returns
 * at once without awaiting it.
 */
package app.passport.sync

import app.prefs.KeyboardSettingsStore
import app.prefs.launchSyncRetryBlock
import kotlinx.coroutines.launch

private fun ScreenViewModel.launchSyncRetryCoroutine(data: Boolean) {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore
    keyboardSettingsStore.scope.launch(keyboardSettingsStore.dispatcher, block = launchSyncRetryBlock(keyboardSettingsStore, data, null))
}
