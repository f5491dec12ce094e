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
        if (kind == 17) {
            // FlowAdapter kind 11, the callers' onEach (LazyDataHolder's store reads, the screens' event handlers):
            // [extra] (a suspend lambda taking the value) runs on each value, which then goes on unchanged.
            (extra as suspend (Any?) -> Any?).invoke(value)
            @Suppress("UNCHECKED_CAST")
            (target as FlowCollector<Any?>).emit(value)
            return
        }
        throw UnsupportedOperationException("FlowAdapter's map step of kind $kind (${extra?.javaClass?.name}) is not in the tree")
    }
}
