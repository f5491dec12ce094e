package viewutil

import android.view.View
import androidx.core.view.ViewCompat

/** Finds a child view that must be there: ViewCompat.requireViewById, typed as a plain View. */
object ViewLookup {
    @JvmStatic
    fun requireViewById(view: View, id: Int): View = ViewCompat.requireViewById(view, id)
}
