package app.passport.sync

import app.prefs.KeyboardSettingsStore

/**
 * Counterpart of disableSyncCoroutine; passes true to the same launchBooleanUpdate call.
 */
private fun ScreenViewModel.enableSyncCoroutine() {
    (holder.sourceHolder as KeyboardSettingsStore).launchBooleanUpdate(true)
}
