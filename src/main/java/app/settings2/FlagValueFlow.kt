package app.settings2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The snapshots of one flag store as a flow of their own, one value per snapshot of [upstream]
 * (null while the store has not been read yet); [flags] is the variant the repository passes.
 */
class FlagValueFlow<T>(
    private val upstream: Flow<T>,
    @Suppress("unused") private val flags: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
