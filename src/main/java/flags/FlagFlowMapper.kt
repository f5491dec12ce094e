package flags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A boolean flag's values as a flow of non-null Booleans (an unread flag counts as off); ProviderFactory
 * kind 9 feeds the AI autocorrect's enabled / extended flags through it into FlowCombiner. kind is the
 * variant its caller passes (7 enabled, 8 extended).
 */
class FlagFlowMapper(
    private val upstream: Flow<*>,
    @JvmField val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect { collector.emit(app.settings2.flagValue(it) == true) }
}
