// Stand-in: the maker's stories SDK's pager view (storiesview.StoriesPagerView), not served to us: an empty frame holding its page listeners.
package storiesview

import android.content.Context
import android.widget.FrameLayout

class StoriesPagerView(context: Context) : FrameLayout(context) {
    @JvmField val pageListeners: MutableList<Any?> = ArrayList()
}
