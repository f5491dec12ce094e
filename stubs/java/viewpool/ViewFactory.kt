// Stand-in: the maker's div-layout SDK's pool channel of one view type; not served to us: it builds each view when asked, keeping none ahead.
package viewpool

import android.view.View
import hosting.FactoryHost

class ViewFactory(
    @Suppress("UNUSED_PARAMETER") type: String,
    @Suppress("UNUSED_PARAMETER") host: FactoryHost?,
    @Suppress("UNUSED_PARAMETER") profiler: Any?,
    private val key: ViewFactoryKey,
    @Suppress("UNUSED_PARAMETER") listener: FactoryListener?,
    @Suppress("UNUSED_PARAMETER") capacity: Int,
) {
    fun create(): View = key.createView()
}
