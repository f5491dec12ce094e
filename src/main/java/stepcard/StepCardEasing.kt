package stepcard

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing of the step card's fade: the standard curve. */
object StepCardEasing {

    @JvmField
    val STANDARD: Easing = FastOutSlowInEasing
}
