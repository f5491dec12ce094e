/*
 * Calls launchBooleanUpdate(false) on the holder's source cast to KeyboardSettingsStore.
 */
package app.passport.sync

import app.prefs.KeyboardSettingsStore

private fun ScreenViewModel.disableSyncCoroutine() {
    (holder.sourceHolder as KeyboardSettingsStore).launchBooleanUpdate(false)
}
