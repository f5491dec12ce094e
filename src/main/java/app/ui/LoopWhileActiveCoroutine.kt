@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.ui

import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/** Waits for frames, ignoring their times, for as long as [scope] stays active. */
internal suspend fun loopWhileActiveCoroutine(scope: CoroutineScope) {
    val frameCallback = NoOpLongConsumer.instance
    // Activity is checked only between waits, so the loop ends after the current wait returns.
    while (scope.coroutineContext.isActive) {
        coroutineContext.monotonicFrameClock.withFrameNanos(frameCallback)
    }
}
