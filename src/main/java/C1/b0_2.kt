package C1

import android.view.View
import androidx.core.view.ViewCompat

/**
 * The core view functions that the tree calls through one shrunk class, under their shrunk names.
 * Each member forwards to the function it stands for, so the calls stand as they are written.
 */
object b0_2 {

    /** ViewCompat.requireViewById: the view of that id under view, or an exception if none. */
    @JvmStatic
    fun <T : View> n(view: View, id: Int): T = ViewCompat.requireViewById(view, id)
}
