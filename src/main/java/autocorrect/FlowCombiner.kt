package autocorrect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether every one of several boolean flows is on, as one flow (ProviderFactory kind 9: the AI
 * autocorrect runs while the controller is available and its flags are on). kind is the variant its
 * caller passes (0: all must be true).
 */
class FlowCombiner(
    private val flows: Array<out Flow<*>>,
    @JvmField val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        combine(flows.asList()) { values -> values.all { it == true } }
            .distinctUntilChanged()
            .collect(collector)
}
