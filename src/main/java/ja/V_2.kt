package ja

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The coroutines library's SharedFlow under its shrunk name, as the bouncer middlewares take their
 * stream of actions (the model's MutableSharedFlow). [of] gives any shared flow this type; the
 * result forwards to it.
 */
interface V_2 : SharedFlow<Any?> {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: SharedFlow<*>): V_2 = flow as? V_2 ?: Forwarding(flow as SharedFlow<Any?>)
    }

    private class Forwarding(private val flow: SharedFlow<Any?>) : V_2 {
        override val replayCache: List<Any?> get() = flow.replayCache
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
    }
}
