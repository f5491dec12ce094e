package ja

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The coroutines library's StateFlow under its shrunk name, as the bouncer middlewares take the
 * model's state. [of] gives any state flow this type; the result forwards to it.
 */
interface W_2 : StateFlow<Any?> {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: StateFlow<*>): W_2 = flow as? W_2 ?: Forwarding(flow as StateFlow<Any?>)
    }

    private class Forwarding(private val flow: StateFlow<Any?>) : W_2 {
        override val value: Any? get() = flow.value
        override val replayCache: List<Any?> get() = flow.replayCache
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
    }
}
