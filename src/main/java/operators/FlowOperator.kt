package operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow step whose kind picks the strategy. 11: each upstream value is handed to [source] (a suspending
 * handler: a compiled suspend lambda taking the value, as the AI theme editor's PreviewSelectionCollector) and then
 * passed on unchanged (onEach; the theme editor launches it).
 */
class FlowOperator(private val kind: Int, private val upstream: Any?, private val source: Any?) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            11 -> (upstream as Flow<*>).collect { value ->
                handle(value)
                collector.emit(value)
            }
            else -> throw IllegalArgumentException("FlowOperator kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handle(value: Any?) {
        val step = source as Function2<Any?, Continuation<Any?>, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(value, it) }
    }
}
