package app.features2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The new-features store's preferences as a flow of one of its values: each preferences value of
 * [upstream] goes through FeatureFlowMapper of [kind] (0: whether the settings banner shows, any
 * other kind: the last shown feature story) to the collector.
 */
class FlowAdapter(
    private val upstream: Flow<*>,
    private val owner: NewFeaturesStore,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (upstream as Flow<Any?>).collect(FeatureFlowMapper(collector, owner, kind))
    }
}
