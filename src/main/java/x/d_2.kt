package x

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** compose-animation's animation spec builders under their shrunk names. */
object d_2 {
    /** spring(stiffness = [stiffness]) with the default damping; [mask] is the compiled defaults mask (5: damping and threshold default). */
    @JvmStatic
    fun m(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)

    /**
     * tween([durationMillis], [delayMillis], [easing]); [mask] is the compiled defaults mask (bit 1: delay 0, bit 2: the
     * default easing FastOutSlowInEasing).
     */
    @JvmStatic
    fun <T> n(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
