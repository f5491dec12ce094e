package Ob

import app.ai2.SuspendFlowWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * The coroutines library's SafeFlow under its shrunk name: the cold flow that flow { } and combine
 * build, running [block] for each collector. It is SuspendFlowWrapper's builder-block case (type 2),
 * the merged class under its shrunk name, so callers typed either way take it.
 */
class r_2(block: suspend FlowCollector<Any?>.() -> Unit) : SuspendFlowWrapper(block)
