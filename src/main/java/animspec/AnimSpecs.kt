package animspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Animation specs in the form that callers holding the composer's argument masks use. */
object AnimSpecs {

    /**
     * A tween of durationMillis after delayMillis. Bit 2 of defaults (or a null easing) keeps the
     * library's default easing, FastOutSlowIn. The screens' slides take the same timing for
     * their offsets (app.settings.ui's b_2.m / b_2.n).
     */
    @JvmStatic
    fun durationSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(
            durationMillis,
            delayMillis,
            if (easing == null || (defaults and 4) != 0) FastOutSlowInEasing else easing,
        )
}
