package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import x0.c

class StateCollectLambda(
    val collector: suspend (PressGestureScope, k0.b_2) -> Unit,
    val source: PressGestureScope,
    val state: x0.q,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // state.c is read on each run, so the collector gets its current value rather than the
        // value at construction.
        collector(source, k0.b_2(state.c))
    }
}
