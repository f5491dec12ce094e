// Stand-in: the layout library's host view (not on the class path).
package divview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for the layout library's host view (that library of the app's maker is not on the class
 * path): a frame that shows laid-out items. It keeps no views for reuse, so a rebind creates every
 * item's view anew.
 */
open class DivHostView(context: Context) : FrameLayout(context) {

    /** The views kept for reuse during a rebind; none here. */
    fun `getCurrentRebindReusableList$div_release`(): ReusableViews? = null
}

/** Views kept for reuse, taken out by the item they showed. */
class ReusableViews {
    private val views = LinkedHashMap<Any?, ArrayDeque<View>>()

    fun put(item: Any?, view: View) {
        views.getOrPut(item) { ArrayDeque() }.addLast(view)
    }

    fun pop(item: Any?): View? = views[item]?.removeFirstOrNull()
}

/** Creates the view of an item of the layout, its values read through resolver. */
fun interface DivViewCreator {
    fun create(div: Any?, resolver: Any?): View
}
