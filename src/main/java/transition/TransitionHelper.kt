package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Starts a transition that animates the next layout change under root. */
object TransitionHelper {
    @JvmStatic
    fun begin(transition: Transition, root: ViewGroup) {
        TransitionManager.beginDelayedTransition(root, transition)
    }
}
