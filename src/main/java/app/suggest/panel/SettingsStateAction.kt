package app.suggest.panel

import kotlin.coroutines.Continuation

/**
 * Each value of the panel's settings flag (the settings entry has something new) goes to the
 * presenter: while it is set, the panel's mode button is highlighted.
 */
class SettingsStateAction(private val presenter: SuggestPanelPresenter, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        presenter.setHighlightMode(value == true)
    }
}
