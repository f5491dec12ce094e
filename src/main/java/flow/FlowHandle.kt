package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The values of a [StateSource] as a flow that keeps the source listening while it is collected:
 * collection starts the source, and its end (the collector's scope cancelled) stops it.
 */
class FlowHandle(private val source: StateSource<*>) : Flow<Any?> by flow({
    source.start()
    try {
        emitAll(source)
    } finally {
        source.stop()
    }
})
