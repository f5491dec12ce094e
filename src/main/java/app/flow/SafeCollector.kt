package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * The coroutines library's SafeCollector (internal there) as FlowAdapter kind 19 uses it: the
 * start action emits through it into [collector]; [releaseIntercepted] ends its use. It forwards
 * only (the library's context-preservation check stays out).
 */
class SafeCollector<T>(
    private val collector: FlowCollector<T>,
    val collectContext: CoroutineContext,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(value)

    fun releaseIntercepted() {}
}
