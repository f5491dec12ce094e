/*
 * Waits the configured reset delay, then removes both show-attempt flags from the shown-screens
 * preferences, each in its own edit.
 */
package app.inject

import kotlinx.coroutines.delay

internal suspend fun clearShowAttemptFlags(store: CyclicErrorGuard) {
    val delayMs = store.config.resetDelayMs
    delay(delayMs)
    store.storage.shownScreensPrefs.edit().remove("attempt_to_show_screen").apply()
    store.storage.shownScreensPrefs.edit().remove("attempt_to_show_screen_failed").apply()
}
