package listeners

import app.clipboard.ui.ClipboardTabsView
import com.google.android.material.tabs.TabLayout
import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView
import sybeza.SybeZaPresenter

/**
 * The clipboard tabs' selection listener (kind 2): picking a tab scrolls the table to that tab's
 * section (0 history, 1 favorites) through the tabs view's listener; with no listener nothing
 * happens. Kind 1 is the gif search preview's category tabs: a picked category (the tab's tag) is
 * searched by the preview's presenter.
 */
class TabSelectionListener(private val owner: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            1 -> {
                val category = tab.tag as? String ?: return
                ((owner as SybeZaPreviewView).presenter as? SybeZaPresenter)?.search(category)
            }
            else -> (owner as ClipboardTabsView).listener?.scrollToFirstOfType(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /** A tap on the selected tab scrolls back to the start of its section. */
    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
}
