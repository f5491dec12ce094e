package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take

/**
 * A step applied to a flow, by kind. 1: the next value only, the first one after the value the upstream
 * holds when collected (the AI theme editor's wait for the profile refresh's answer after a 401: its
 * upstream is a state flow, whose current value is the stale one).
 */
class FlowMapping(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.drop(1).take(1).collect(collector)
            else -> throw IllegalArgumentException("FlowMapping kind $kind")
        }
    }
}
