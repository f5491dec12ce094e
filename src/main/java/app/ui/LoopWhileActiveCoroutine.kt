package app.ui

import app.coroutine2.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/** Waits for frames, ignoring their times, for as long as [scope] stays active. */
internal suspend fun loopWhileActiveCoroutine(scope: CoroutineScope) {
    val frameCallback = NoOpLongConsumer.instance
    // Activity is checked only between waits, so the loop ends after the current wait returns.
    while (CoroutineContexts.isActive(scope.coroutineContext)) {
        androidx.compose.runtime.w_2.p(coroutineContext).p(frameCallback)
    }
}
