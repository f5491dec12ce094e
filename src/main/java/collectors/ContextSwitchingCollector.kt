@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collectors

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * A collector that emits each value to [downstream] in [emitContext], switching context without a
 * dispatch (kotlinx's undispatched context collector).
 */
class ContextSwitchingCollector(
    private val downstream: FlowCollector<Any?>,
    private val emitContext: CoroutineContext,
) : FlowCollector<Any?> {
    private val countOrElement = threadContextElements(emitContext)
    private val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: Any?) {
        withContextUndispatched(emitContext, value, countOrElement, emitRef)
    }
}
