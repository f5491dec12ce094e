/*
 * Suspends on each value from state.itemHeights and scrolls the lazy list by it, one at a time,
 * until its coroutine is cancelled.
 */
package app.language

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

private suspend fun FloatStateCollector(
    state: LanguageListState,
    animatable: LazyListState
) {
    while (true) {
        val height = state.itemHeights.receive()
        animatable.scrollBy(height)
    }
}
