package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Easing as ComposeEasing

/**
 * animation-core's spec builders under the names the Java callers use (infiniteRepeatable's compiled
 * name is mangled). [defaults] is the compiled default mask: a set bit leaves that argument at its
 * default (tween: 2 = delayMillis, 4 = easing; infiniteRepeatable: repeat mode Restart, no start offset).
 */
object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: ComposeEasing, defaults: Int): TweenSpec<T> =
        tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, if (defaults and 4 != 0) FastOutSlowInEasing else easing)

    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation)
}
