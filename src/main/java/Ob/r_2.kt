package Ob

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The coroutines library's SafeFlow under its shrunk name: the cold flow that flow { } and combine
 * build, running [block] for each collector.
 */
class r_2(private val block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) = flow(block).collect(collector)
}
