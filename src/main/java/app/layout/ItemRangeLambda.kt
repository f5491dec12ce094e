/*
 * Reads the state's prefetch strategy without snapshot read tracking, then calls a on p1 for two
 * consecutive indices, e.g. startIndex 5 gives 5 and 6.
 */
package app.layout

import androidx.compose.foundation.lazy.layout.N_2
import androidx.compose.runtime.snapshots.Snapshot

class ItemRangeLambda(
    private val scope: ItemIndexOffset,
    private val startIndex: Int,
) : (N_2) -> Unit {
    override fun invoke(p1: N_2) {
        Snapshot.withoutReadObservation { scope.prefetchStrategy }
        // Two items starting at startIndex.
        repeat(2) {
            p1.a(startIndex + it)
        }
    }
}
