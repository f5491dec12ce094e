package app.holder

import android.view.View
import android.view.ViewGroup

/**
 * Yields the view itself, then, for a view group, everything its tree iterator walks.
 */
internal fun ChildViewsSequence(view: View): Sequence<View> {
    // The sequence is lazy, so nothing is walked until it is iterated; the view itself is always
    // yielded first, even when it is not a group.
    return sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewTreeIterator(EnumIterator(0, view)))
        }
    }
}
