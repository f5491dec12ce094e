package app.stories

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine ScreenRequester.requestScreen launches in the screens component's scope: it runs
 * the request's callback there (which looks the screen up and hands it on). completion is the
 * compiled coroutine's bookkeeping (the launcher passes null).
 */
class ScreenRequestTask(
    @JvmField val callback: () -> Any?,
    @JvmField val component: ScreensComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
