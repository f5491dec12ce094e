package keyboardprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One keyboard preference's values as a flow of their own (ProviderFactory kind 6: the panel mode);
 * kind is the variant its caller passes.
 */
class PrefsFlowMapper<T>(
    private val upstream: Flow<T>,
    @JvmField val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
