package app.ui

import A.I0_2
import kotlinx.coroutines.CoroutineScope
import x0.c

class StateCollectLambda(
    val collector: suspend (I0_2, k0.b_2) -> Unit,
    val source: I0_2,
    val state: x0.q,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // state.c is read on each run, so the collector gets its current value rather than the
        // value at construction.
        collector(source, k0.b_2(state.c))
    }
}
