package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec

/** animation-core's suspending float animation and its spring spec, as the fling code calls them (`Animation.animate`). */
object Animation {
    /** Animates from [initialValue] to [targetValue] along [animationSpec], handing each frame's value and velocity to [block]. */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
    ) = androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, animationSpec, block)

    /**
     * A spring of medium stiffness, in its compiled defaults form: bit 1 of [defaults] takes the default damping
     * ratio (no bounce) for [dampingRatio], bit 2 the default visibility threshold (none) for [visibilityThreshold].
     */
    fun spring(dampingRatio: Float, visibilityThreshold: Float?, defaults: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            Spring.StiffnessMedium,
            if (defaults and 2 != 0) null else visibilityThreshold,
        )
}
