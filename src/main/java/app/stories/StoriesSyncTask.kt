package app.stories

import android.content.Context
import app.host.StoryHost
import app.launch.Launchable
import app.launch.ResultCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The periodic job's in-app screens step: loads the screens config from the screens server into the story repository
 * (StoryLoadCoroutine over the container's story host, in the repository's scope); done once the load has ended.
 */
class StoriesSyncTask(private val context: Context) : Launchable {
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        job = null
    }

    override fun start(resultCallback: ResultCallback) {
        val host = paint.PaintUtils.getComponent(context).storyHost.value as StoryHost
        job = host.repository.scope.launch { StoryLoadCoroutine(host, host.source)(this) }
            .also { it.invokeOnCompletion { resultCallback.onResult(true) } }
    }
}
