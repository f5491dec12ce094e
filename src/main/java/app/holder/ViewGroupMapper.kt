/*
 * Maps a view to an EnumIterator starting at 0 over it when it is a ViewGroup, and to null
 * otherwise.
 */
package app.holder

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal object ViewGroupMapper : Lambda<Any?>(1), (View) -> Any? {
    override operator fun invoke(view: View): Any? {
        val viewGroup = view as? ViewGroup
        return if (viewGroup != null) {
            EnumIterator<View>(0, viewGroup)
        } else null
    }
}
