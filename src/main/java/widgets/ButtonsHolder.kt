package widgets

import android.view.View
import android.view.ViewGroup

/** What gives a list's item its vertical slide offset (CommonUtils2 takes the item view's current translation). */
interface ButtonsHolder {
    /** The slide offset of the item at [position], shown by [view] in [parent]. */
    fun slideOffset(position: Int, view: View, parent: ViewGroup): Float
}
