package bindings

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child-view lookup for hand-written bindings, under the short name that their callers use.
 */
object ChildViews {
    /** The descendant of root with the given id, or null. */
    @JvmStatic
    fun x(root: View, id: Int): View? = ViewBindings.findChildViewById<View>(root, id)
}
