@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package x

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * updateTransition under its shrunk name, as the wizard's action button and the tab indicator call
 * it: `p0_2.e(targetState, label, composer, changed, mask)`.
 */
object p0_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(targetState: Any?, label: String?, composer: Composer, changed: Int, mask: Int): Transition<Any?> =
        composed(composer) { updateTransition(targetState, label) }

    /**
     * A value animated by [transition] from [initialValue] to [targetValue] (animateValue's body:
     * createTransitionAnimation under the label "DpAnimation"), as the tab indicator's edges call it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        transition: Transition<Any?>, initialValue: Any?, targetValue: Any?, animationSpec: FiniteAnimationSpec<Any?>,
        converter: TwoWayConverter<*, *>, composer: Composer, changed: Int,
    ): State<Any?> = composed(composer) {
        transition.createTransitionAnimation(
            initialValue, targetValue, animationSpec, converter as TwoWayConverter<Any?, AnimationVector>, "DpAnimation",
        )
    }
}

/** Transition.currentState (`transition.c()`). */
fun Transition<Any?>.c(): Any? = currentState

/** Transition.targetState as a state to read (`transition.d.value`). */
val Transition<Any?>.d: MutableState<Any?> get() = mutableStateOf(targetState)

/** Transition.segment (`transition.f()`): the segment the animation specs are picked for. */
fun Transition<Any?>.f(): Transition.Segment<Any?> = segment
