package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * FlowAdapter's collector: each kind is one map step of one caller (the value, read through
 * [extra], goes on to [target]). The steps' bodies are not in the tree (FlowAdapter only names the
 * kinds and their extras), so collecting any other kind than 17 fails loudly instead of passing values on
 * unmapped.
 */
class TaggedFlowCollector(
    val kind: Int,
    val target: FlowCollector<*>,
    val extra: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 17) {
            // FlowAdapter kind 11 (onEach): the action (a lambda of the value, or a suspend one) sees each value,
            // which then goes on unchanged.
            val action = extra
            if (action is Function1<*, *>) {
                @Suppress("UNCHECKED_CAST") (action as (Any?) -> Any?)(value)
            } else {
                @Suppress("UNCHECKED_CAST") val step = action as Function2<Any?, Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> step.invoke(value, cont) }
            }
            @Suppress("UNCHECKED_CAST") (target as FlowCollector<Any?>).emit(value)
            return
        }
        throw UnsupportedOperationException("FlowAdapter's map step of kind $kind (${extra?.javaClass?.name}) is not in the tree")
    }
}
