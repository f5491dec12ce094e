package listeners

import app.clipboard.ui.ClipboardTabsView
import com.google.android.material.tabs.TabLayout
import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView
import sybeza.SybeZaPresenter

/**
 * The clipboard tabs' selection listener (kind 2): picking a tab scrolls the table to that tab's
 * section (0 history, 1 favorites) through the tabs view's listener; with no listener nothing
 * happens. Kind 1 is the gif search preview's category tabs: a picked category (the tab's tag) is
 * searched on the GIF server through the presenter's session (the preview holds the network layer for it).
 */
class TabSelectionListener(private val owner: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            1 -> {
                val category = tab.tag as? String ?: return
                val preview = owner as SybeZaPreviewView
                val session = (preview.presenter as? SybeZaPresenter)?.searchSession ?: return
                // Searched into the preview's own results (SearchCallback shows them there while only the preview
                // shows; SybeZaPresenter.search serves the typed query of the shown search view).
                session.cancel()
                val view = preview.searchView
                app.util2.AndroidUtils.hideAll(view.recyclerView, view.emptyText)
                ru.yandex.mt.views.ViewUtils.show(view.loadingView)
                val task = async.AsyncTask2.create(sybeza.SearchRequest(session.searchKind, preview.networkRequestFactory, category))
                task.onSuccess(sybeza.SearchCallback(session, 0))
                task.onError(sybeza.SearchCallback(session, 1))
                task.start()
                session.request = task
            }
            else -> (owner as ClipboardTabsView).listener?.scrollToFirstOfType(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /** A tap on the selected tab scrolls back to the start of its section. */
    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
}
