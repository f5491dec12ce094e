package holder

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** A window's insets (androidx WindowInsetsCompat) under the name G_2's callers use. */
typealias WindowInsetsHolder = WindowInsetsCompat

/** The insets last dispatched to a view's window (null before the view is attached). */
object WindowInsetsProvider {
    @JvmStatic
    fun get(view: View): WindowInsetsHolder? = ViewCompat.getRootWindowInsets(view)
}
