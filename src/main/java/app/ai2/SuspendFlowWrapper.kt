package app.ai2

import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.Flow as SuspendFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.settings2.IndexedFlow
import app.settings2.SuspendDispatcher

/**
 * type chooses how source is collected: 0 is FlowSource, 1 is IndexedFlow, 2 is a builder block,
 * and any other value is SuspendFlow. source must match type, or the cast throws.
 */
open class SuspendFlowWrapper(
    private val type: Int,
    private val source: Any,
) : Flow<Any?> {

    /**
     * Wraps a flow builder block; collecting runs the block with the collector.
     *
     * @param source The block to run for each collector
     */
    constructor(source: suspend FlowCollector<Any?>.() -> Unit) : this(2, source)

    /**
     * Only the secondary constructor fixes type 2. coroutineScope waits for children launched
     * inside it before collect returns.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = when (type) {
        0 -> {
            // FlowSource.collect with SuspendDispatcher wrapper
            (source as FlowSource<Any?>).collect(
                SuspendDispatcher(collector, 9)
            )
        }
        1 -> {
            // IndexedFlow.collect with SuspendDispatcher wrapper
            (source as IndexedFlow).collect(
                SuspendDispatcher<Any?, Any?>(collector, 18)
            )
            Unit
        }
        2 -> {
            // Run the block through a safe collector, as the flow builder does
            flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
        else -> coroutineScope {
            (source as SuspendFlow<Any?>).collect(collector)
        }
    }
}
