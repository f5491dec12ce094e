package app.settings.ui

import android.view.View
import android.view.ViewGroup

/** The offset, along one axis, from which a view of a group slides in or to which it slides out. */
interface SlideOffsetCalculator {
    fun calculateOffset(group: ViewGroup, view: View): Float
}
