package navbase

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.collection.SparseArrayCompat
import app.lifecycle.Destroyable2
import navigation.TabClickListener
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationSearchView
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView
import search.SearchAction
import search.SearchController

/**
 * Base of the media search's navigation bars (media and window): a row of tabs, each with its
 * event (tabIdToEvent, keyed by the tab's view id), and a search field shown while the search is
 * expanded. A tab click selects the tab and hands its event to the presenter; the presenter in
 * turn selects the tab of its level (tabToId: level -> tab view id), sets the query text and
 * expands or collapses the field.
 */
abstract class NavigationBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), TabClickListener, Destroyable2 {

    abstract val tabToId: SparseIntArray
    abstract val tabIdToEvent: SparseArrayCompat<Any>
    abstract val searchContainer: FrameLayout
    abstract val searchView: NavigationSearchView
    abstract val inputField: KeyboardInputField

    /** Filled by the subclass from tabIdToEvent's keys. */
    internal val tabs: MutableList<NavigationTabView> = ArrayList()

    private var presenter: SearchController? = null

    fun setPresenter(presenter: SearchController) {
        this.presenter = presenter
        tabs.forEach { it.listener = this }
        // The query as it is typed goes to the presenter as a search event (ObservingTextWatcher kind 1: the media
        // bar, kind 2: the window bar); the input field mirrors into the search view, so one watcher sees both.
        val kind = when (this) {
            is ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView -> 1
            is ru.yandex.androidkeyboard.verticals_navigation.media_navigation.WindowNavigationView -> 2
            else -> 0
        }
        if (kind != 0 && queryWatcher == null) {
            queryWatcher = div.binding.ObservingTextWatcher(kind, this).also { searchView.editText.addTextChangedListener(it) }
        }
    }

    private var queryWatcher: div.binding.ObservingTextWatcher? = null

    fun getPresenter(): SearchController? = presenter

    /** Selects the tab the event belongs to (if any) and hands the event to the presenter. */
    fun applyEvent(event: Any) {
        val index = tabIdToEvent.indexOfValue(event)
        if (index >= 0) {
            markSelected(tabIdToEvent.keyAt(index))
        }
        (event as? SearchAction)?.let { presenter?.handleEvent(it) }
    }

    /** The views' name for applyEvent: a navigation event from this bar itself (ServicesNavigationView opens on its settings tab so). */
    fun handleEvent(event: Any) = applyEvent(event)

    override fun onTabClicked(tabId: Int) {
        val event = tabIdToEvent.get(tabId) ?: return
        applyEvent(event)
    }

    /** The tab of a presenter level; a level without a tab clears the selection. */
    fun selectTab(level: Int) {
        markSelected(tabToId.get(level, View.NO_ID))
    }

    fun setSearchText(text: String) {
        if (inputField.text.toString() != text) {
            inputField.setText(text)
        }
    }

    /** The search field shows while expanded; the tabs show otherwise. */
    fun setExpanded(expanded: Boolean) {
        searchContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        tabs.forEach { it.visibility = if (expanded) View.GONE else View.VISIBLE }
    }

    /**
     * Window mode (the media search's new keyboard input) types into the plain input field; otherwise
     * the search view's edit text shows. The presenter routes the editor to the same field.
     */
    fun setWindowMode(windowMode: Boolean) {
        inputField.visibility = if (windowMode) View.VISIBLE else View.GONE
        searchView.visibility = if (windowMode) View.GONE else View.VISIBLE
    }

    private fun markSelected(id: Int) {
        tabs.forEach {
            it.isSelected = it.id == id
            it.invalidate()
        }
    }

    override fun destroy() {
        tabs.forEach { it.listener = null }
    }
}
