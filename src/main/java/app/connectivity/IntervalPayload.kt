package app.connectivity

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation

/**
 * The body of ComponentGraph.observeComponent's callback flow: registers the unlock/boot/screen-on
 * receiver for as long as the flow is collected (the receiver sends one ConnectivityEvent and
 * closes the flow once the network is available).
 */
class IntervalPayload(
    private val graph: ComponentGraph,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        UnlockReceiverRegistrar(graph).register(scope)
    }
}
