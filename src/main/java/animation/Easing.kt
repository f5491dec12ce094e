package animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Easing as ComposeEasing

/** animation-core's easings under the names the Java callers read (Easing.LINEAR = LinearEasing). */
object Easing {
    @JvmField
    val LINEAR: ComposeEasing = LinearEasing
}
