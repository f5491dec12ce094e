package app.collect

import app.suggest.panel.SuggestPanelPresenter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a state's values for its target; kind picks what a value does. Kind 3: the AI
 * availability changed (AiStateCollector), so the suggestion panel recomputes whether its AI
 * suggestions show.
 */
class StateValueCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (target as SuggestPanelPresenter).updateSuggestionVisibility()
            else -> throw IllegalArgumentException("StateValueCollector kind $kind")
        }
    }
}
