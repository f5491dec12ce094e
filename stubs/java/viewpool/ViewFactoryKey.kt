// Stand-in: the maker's div-layout SDK's view factory of one view type; not served to us.
package viewpool

import android.view.View

fun interface ViewFactoryKey {
    fun createView(): View
}
