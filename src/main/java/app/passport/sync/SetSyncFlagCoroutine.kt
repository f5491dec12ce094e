/*
 * Passes data to launchBooleanUpdateAlt on the holder's source cast to KeyboardSettingsStore.
 */
package app.passport.sync

import app.prefs.KeyboardSettingsStore

private fun ScreenViewModel.setSyncFlagCoroutine(data: Boolean) {
    (holder.sourceHolder as KeyboardSettingsStore).launchBooleanUpdateAlt(data)
}
