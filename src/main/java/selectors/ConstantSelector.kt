package selectors

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The step card's fixed value mappers, by kind: 5 a font size to its animation vector, 6 an
 * animation vector back to a font size in sp, 7 the animated content's key (the state itself).
 */
class ConstantSelector(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> AnimationVector1D((value as TextUnit).value)
        6 -> (value as AnimationVector1D).value.sp
        7 -> value
        else -> throw IllegalStateException("unknown selector kind $kind")
    }
}
