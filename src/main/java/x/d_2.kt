package x

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** compose-animation's animation spec builders under their shrunk names. */
object d_2 {
    /** spring(stiffness = [stiffness]) with the default damping; [mask] is the compiled defaults mask (5: damping and threshold default). */
    @JvmStatic
    fun m(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
}
