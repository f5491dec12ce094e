package observer

import android.database.DataSetObserver
import android.view.View

/**
 * Watches a pager adapter's data for its view (kind 3: the sticker panel, whose pages and tabs
 * follow the sticker groups): a change or an invalidation lays the view out and redraws it.
 */
class AdapterObserver(@JvmField val kind: Int, @JvmField val target: Any) : DataSetObserver() {

    override fun onChanged() {
        refresh()
    }

    override fun onInvalidated() {
        refresh()
    }

    private fun refresh() {
        val view = target as View
        view.requestLayout()
        view.invalidate()
    }
}
