package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator chosen by kind over [upstream] (app.holder.TaggedHolder tag 4). Kind 11 is
 * onEach: every value goes to [action] (a suspend one-argument function) before it is emitted.
 * Any other kind passes the values on as they are.
 */
class TaggedFlow(
    @JvmField val kind: Int,
    @JvmField val upstream: Flow<Any?>,
    @JvmField val action: Any,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind == 11) {
                (action as suspend (Any?) -> Any?).invoke(value)
            }
            collector.emit(value)
        }
    }
}
