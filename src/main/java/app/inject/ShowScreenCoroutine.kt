/*
 * Works with clearShowAttemptFlags: the attempt flag set here is removed by that function after
 * the configured delay, independent of how this coroutine proceeds.
 */
package app.inject

import android.os.SystemClock
import app.common.TaggedHolder
import app.stories.StoryLookupLambda
import app.events.TriggerEvent as UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ScreenResult
import screen.NavigationRowContent

/** Marks a show attempt, resolves the screen on the repository's dispatcher and shows it. */
internal suspend fun showScreenCoroutine(
    self: ScreenController,
    screenConfig: UiUtils,
    screen: NavigationRowContent?,
) {
    self.timer.showStartTime = SystemClock.uptimeMillis()
    val store = self.stateHolder
    store.storage.shownScreensPrefs.edit().putBoolean("attempt_to_show_screen", true).apply()
    // Launched on the store's scope rather than as a child of this coroutine, so clearing still
    // happens if showing fails or is cancelled.
    store.scope.launch(Dispatchers.IO) { clearShowAttemptFlags(store) }

    val fetcher = self.navigator
    // Both branches build StoryLookupLambda; only the third argument differs: 0 before a server
    // response is recorded, 1 after.
    val block =
        if (!fetcher.resolver.prefs.getBoolean("server_response_received", false)) {
            StoryLookupLambda(fetcher, screenConfig, 0)
        } else {
            StoryLookupLambda(fetcher, screenConfig, 1)
        }
    val deferred =
        withContext(fetcher.dispatcher) { block.invoke() }
    val d = deferred as ScreenResult?
    self.show(d, screenConfig, TaggedHolder(9, self, screen))
}
