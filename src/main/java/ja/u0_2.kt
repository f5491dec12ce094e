package ja

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * The flow library's onStart flow under its shrunk name (`ja.u0_2(upstream, action)`): [action]
 * runs with the collector before [upstream] is collected.
 */
class u0_2<T>(
    private val upstream: Flow<T>,
    private val action: suspend (FlowCollector<T>) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.onStart { action(this) }.collect(collector)
}
