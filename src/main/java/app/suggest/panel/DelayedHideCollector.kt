/*
 * Waits the presenter's delayMillis, then clears its auto-show flag and recomputes suggestion
 * visibility. handleInputText launches it as aiJob.
 */
package app.suggest.panel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideCollector(private val presenter: SuggestPanelPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(presenter.delayMillis)
        presenter.shouldAutoShow = false
        presenter.updateSuggestionVisibility()
    }
}
