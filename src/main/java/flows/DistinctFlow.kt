package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] without the values that [comparator] finds equal to the one before (kotlinx's
 * distinctUntilChanged with a comparator), keeping the comparator so that applying the same one
 * again can be skipped.
 */
class DistinctFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val comparator: (Any?, Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var first = true
        var previous: Any? = null
        upstream.collect { value ->
            if (first || !comparator(previous, value)) {
                first = false
                previous = value
                collector.emit(value)
            }
        }
    }
}
