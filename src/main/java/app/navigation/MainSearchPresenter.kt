package app.navigation

import app.keyboard2.InputConnectionProvider
import app.search.SearchEvent
import search.SearchAction
import search.SetQueryAction

/**
 * The services navigation bar's presenter (weather, search, mail, translate tabs and a search
 * field): it makes the bar on first use, keeps which tab is shown (state.kind: 0 settings, 1
 * weather, 2 search, 3 mail, 4 translate; the bar's tabToId numbers) and hands the bar's events to
 * it. The more tab closes it.
 */
class MainSearchPresenter(
    /** The keyboard host the bar works over (its input view controller). */
    @JvmField val inputHandler: InputConnectionProvider,
    private val navigationFactory: () -> NavigationView,
    /** Builds what the bar's search field suggests, for the bar. */
    @JvmField val hostCallbacks: (NavigationView) -> Any?,
) {
    /** The tab shown now. */
    class State(@JvmField val kind: Int)

    @JvmField var state = State(0)
    /** Whether the bar shows its search field instead of its tabs (the search-input flag). */
    @JvmField var useInputField = false
    private var navigationView: NavigationView? = null

    fun ensureNavigationView(): NavigationView =
        navigationView ?: navigationFactory().also {
            navigationView = it
        }

    /** An event of the bar (its tab, or its field's text as a SearchEvent). */
    fun handleEvent(event: SearchAction) {
        val action = if (event is SearchEvent) event.toAction() else event
        val kind = when (action) {
            SettingsTab.INSTANCE -> 0
            WeatherTab.INSTANCE -> 1
            SearchTab.INSTANCE -> 2
            MailTab.INSTANCE -> 3
            TranslateTab.INSTANCE -> 4
            MoreTab.INSTANCE -> {
                close()
                return
            }
            is SetQueryAction -> {
                ensureNavigationView().setSearchText(action.query)
                return
            }
            else -> return
        }
        state = State(kind)
        ensureNavigationView().selectTab(kind)
    }

    /** Goes to a tab of the bar (the clipboard table closing goes to the more tab, which closes the bar). */
    fun navigateTo(event: SearchAction) = handleEvent(event)

    /** Back to the settings tab, the search field hidden. */
    fun close() {
        state = State(0)
        navigationView?.let {
            it.showInputField(false)
            it.selectTab(0)
        }
    }
}
