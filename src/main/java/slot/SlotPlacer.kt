package slot

import android.view.View
import android.view.ViewGroup

/** Puts a slot's view into the container that will hold it, and returns that container. */
fun interface SlotPlacer {
    fun place(view: View): ViewGroup
}
