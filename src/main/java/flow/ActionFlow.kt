package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The stream of actions that a bouncer middleware takes (the model's shared flow of actions), as
 * the middlewares that name it by this name take it. [of] gives any shared flow this type.
 */
interface ActionFlow : SharedFlow<Any?> {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: SharedFlow<*>): ActionFlow = flow as? ActionFlow ?: Forwarding(flow as SharedFlow<Any?>)
    }

    private class Forwarding(private val flow: SharedFlow<Any?>) : ActionFlow {
        override val replayCache: List<Any?> get() = flow.replayCache
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
    }
}
