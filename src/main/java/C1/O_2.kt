package C1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat calls under the shrunk name the code uses. */
object O_2 {
    /** ViewCompat.setOnApplyWindowInsetsListener. */
    @JvmStatic
    fun u(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
