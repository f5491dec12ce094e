package preconditions

import android.view.View
import android.view.ViewGroup

object StateChecks {
    /** Gives every child of layout that has no id a generated one: constraint sets key views by id. */
    @JvmStatic
    fun verify(layout: ViewGroup) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.id == View.NO_ID) {
                child.id = View.generateViewId()
            }
        }
    }
}
