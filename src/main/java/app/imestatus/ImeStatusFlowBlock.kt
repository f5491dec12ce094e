package app.imestatus

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * The setup wizard's select-step source: sends this input method's status (the wizard's
 * [imeStatus], read again from the system when the wizard comes back) now and on each change,
 * until the collector stops.
 */
class ImeStatusFlowBlock(
    private val imeStatus: StateFlow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        imeStatus.collect { scope.send(it) }
    }
}
