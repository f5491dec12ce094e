/*
 * Starts launchSyncFlagBlock with the flag on the store's own scope and dispatcher, and returns at
 * once without awaiting it.
 */
package app.passport.sync

import app.prefs.KeyboardSettingsStore
import app.prefs.launchSyncFlagBlock
import kotlinx.coroutines.launch

private fun ScreenViewModel.launchSyncFlagCoroutine(data: Boolean) {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore
    keyboardSettingsStore.scope.launch(keyboardSettingsStore.dispatcher, block = launchSyncFlagBlock(keyboardSettingsStore, data, null))
}
