/*
 * Turns the presenter's AI availability state into a StateFlow in the lifecycle scope. While the
 * lifecycle is active, it hands each value to a StateValueCollector built with the presenter.
 */
package app.suggest.panel

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import app.collect.StateValueCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

class AiStateCollector(private val presenter: SuggestPanelPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = presenter.aiAvailability.state.stateIn(presenter.lifecycle.coroutineScope)
        state.flowWithLifecycle(presenter.lifecycle).collect(StateValueCollector(3, presenter))
    }
}
