@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unitsupport

import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

/** Small Compose values and modifiers in the forms that callers holding packed values use. */
object ComposeHelpers {

    /** value sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /** A tween of durationMillis with the default easing, for any animated type. */
    @JvmStatic
    fun tween(durationMillis: Int): TweenSpec<Any?> = androidx.compose.animation.core.tween(durationMillis = durationMillis)

    /** A tween of durationMillis for a size animation. */
    @JvmStatic
    fun tweenForSize(durationMillis: Int): TweenSpec<IntSize> = androidx.compose.animation.core.tween(durationMillis = durationMillis)

    /** Modifier.clip. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
