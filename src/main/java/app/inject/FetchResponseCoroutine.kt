/*
 * Stamps the show start time, runs a fetch block on the navigator's dispatcher and passes the
 * resulting ScreenResult to show with a MultiAdapter wrapping the controller.
 */
package app.inject

import android.os.SystemClock
import app.bridge.MultiAdapter
import app.dispatch.MultiLambda
import app.stories.StoryFetchLambda
import kotlinx.coroutines.withContext
import result.ScreenResult
import screen.StoriesContent

// Resolves the screen for the given id on the repository's dispatcher and shows it.
internal suspend fun fetchResponseCoroutine(
    self: ScreenController,
    serverTimestamp: String,
    grouped: Boolean,
    cfg: StoriesContent,
) {
    self.timer.showStartTime = SystemClock.uptimeMillis()
    val fetcher = self.navigator
    val fetchBlock: () -> Any? =
        if (!fetcher.resolver.prefs.getBoolean("server_response_received", false)) {
            MultiLambda(9, fetcher, serverTimestamp)
        } else {
            StoryFetchLambda(fetcher, serverTimestamp, grouped)
        }
    val deferred = withContext(fetcher.dispatcher) { fetchBlock.invoke() }
    val d = deferred as ScreenResult
    self.show(d, cfg, MultiAdapter(self))
}
