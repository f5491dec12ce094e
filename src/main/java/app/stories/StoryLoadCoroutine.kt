/*
 * Reads the screens settings JSON from the source and parses it, both on the IO dispatcher, then
 * starts a sync with the result. A failed read, a null JSON or a failed parse ends the load
 * quietly, with no sync.
 */
package app.stories

import app.host.StoryHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StoryLoadCoroutine(
    private val host: StoryHost,
    private val source: ScreensSource,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val json = runCatching { withContext(Dispatchers.IO) { source.json } }
            .getOrElse {
                it.message
                return
            } ?: return
        runCatching {
            withContext(Dispatchers.IO) {
                source.parse(json)
            }
        }.fold(
            onSuccess = { settings ->
                val repository = host.repository
                repository.scope.launch {
                    // The sync is launched in the repository's scope rather than the caller's, so
                    // it keeps its own lifetime.
                    StorySyncCoroutine(repository, settings, host.buttons).invoke(this)
                }
            },
            onFailure = { it.message },
        )
    }
}
