package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowAdapter's collector: each kind is one map step of one caller (the value, read through
 * [extra], goes on to [target]). The steps' bodies are not in the tree (FlowAdapter only names the
 * kinds and their extras), so collecting any kind fails loudly instead of passing values on
 * unmapped.
 */
class TaggedFlowCollector(
    val kind: Int,
    val target: FlowCollector<*>,
    val extra: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("FlowAdapter's map step of kind $kind (${extra?.javaClass?.name}) is not in the tree")
    }
}
