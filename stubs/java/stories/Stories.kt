// Stand-in: the maker's stories SDK's renderer pieces (stories.*), not served to us: the presenter's holders and listeners as the div-pro show step reads them; they render nothing.
package stories

import common.SharedBase
import storiesview.StoriesPagerView
import android.view.View
import android.view.ViewGroup

class StoriesAppearance(
    @JvmField val progressColor: Int,
    @JvmField val progressTrackColor: Int,
    @JvmField val titleColor: Int,
    @JvmField val subtitleColor: Int,
    @JvmField val buttonColor: Int,
    @JvmField val indicatorHeight: Float,
    @JvmField val buttonTextColor: Int,
    @JvmField val cornerRadius: Float,
    @JvmField val closeIcon: Any?,
)

class StoriesStyle(
    @JvmField val progressColor: Int,
    @JvmField val progressTrackColor: Int,
    @JvmField val titleColor: Int,
    @JvmField val subtitleColor: Int,
    @JvmField val buttonColor: Int,
    @JvmField val indicatorHeight: Float,
    @JvmField val buttonTextColor: Int,
    @JvmField val cornerRadius: Float,
    @JvmField val closeIcon: Any?,
)

class StoriesSource(@JvmField val pages: List<Any?>, @JvmField val controller: Any?, @JvmField val contentLoader: Any?)

class StoriesPager {
    @JvmField var adapter: Any? = null

    fun setAdapter(adapter: Any?) {
        this.adapter = adapter
    }
}

class StoriesPagerBinding(@JvmField val pager: StoriesPager, @JvmField val adapter: Any?) {
    @JvmField var onClose: (() -> Unit)? = null
}

class StoriesPresenter(
    @JvmField val pagerHolder: SharedBase,
    @JvmField val containerHolder: SharedBase,
    @JvmField val pagerBinding: StoriesPagerBinding,
) {
    @JvmField val closeListeners: MutableList<Any?> = ArrayList()
    @JvmField var active: Boolean = false

    fun notifyClosed() {
        active = false
        for (listener in ArrayList(closeListeners)) (listener as? () -> Any?)?.invoke()
    }
}

class ContentPageListener(@JvmField val presenter: StoriesPresenter, @JvmField val container: ViewGroup, @JvmField val content: View)

/**
 * The stories SDK's component for one stories screen: its presenter provider builds a presenter over an
 * empty pager view in a frame (the renderer is the SDK's; nothing is drawn).
 */
class StoriesSdkComponent(
    @JvmField val activity: androidx.activity.ComponentActivity,
    @JvmField val viewHolder: SharedBase,
    @JvmField val source: StoriesSource,
    @JvmField val dismissHandler: Any?,
    @JvmField val style: StoriesStyle,
) {
    @JvmField
    val presenterProvider: ui.keyed.Provider<StoriesPresenter> = object : ui.keyed.Provider<StoriesPresenter> {
        override fun get(): StoriesPresenter = StoriesPresenter(
            SharedBase(StoriesPagerView(activity)),
            SharedBase(android.widget.FrameLayout(activity)),
            StoriesPagerBinding(StoriesPager(), null),
        )
    }
}
