package motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.composed

/** The state an animated content block is drawn for (AnimatedContent's target state: any value). */
typealias TargetState = Any

/** Compose's animation specs under the name the settings content lambdas build them by. */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); defaults bit 1 leaves the delay at 0, bit 2 the easing at FastOutSlowIn. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        androidx.compose.animation.core.tween(
            durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}

/** animateFloatAsState in the compiled form (composer, changed, defaults last). */
object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composed(composer) { animateFloatAsState(target, spec, label = label) }
}
