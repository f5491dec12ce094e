package viewutil

import android.view.View
import android.view.ViewGroup

/** The children of a view group from index start on, in drawing order (as ViewGroup.children, from an index). */
class ChildIterator(private var index: Int, private val group: ViewGroup) : Iterator<View> {
    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
}
