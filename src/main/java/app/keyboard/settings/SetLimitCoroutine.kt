/*
 * Sends the value to the sync controller's data store as a SetVoicePunctuationMode action, through
 * runSuspended.
 */
package app.keyboard.settings

import app.prefs.SetVoicePunctuationMode
import app.util2.runSuspended

suspend fun ScreenViewModel.setLimitCoroutine(value: Int) {
    val syncController = state.syncController
    syncController.dataStore.runSuspended(SetVoicePunctuationMode(value, null))
}
