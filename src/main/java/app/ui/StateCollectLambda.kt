package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope

class StateCollectLambda(
    val collector: suspend (PressGestureScope, androidx.compose.ui.geometry.Offset) -> Unit,
    val source: PressGestureScope,
    val state: androidx.compose.ui.input.pointer.PointerInputChange,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // state.position is read on each run, so the collector gets its current value rather than the
        // value at construction.
        collector(source, androidx.compose.ui.geometry.Offset(state.position.packedValue))
    }
}
