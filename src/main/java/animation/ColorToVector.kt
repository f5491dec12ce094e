package animation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color

/** The first half of Compose's Color animation converter: a color to its animation vector. */
class ColorToVector private constructor() : (Any?) -> AnimationVector4D {

    companion object {
        @JvmField
        val INSTANCE = ColorToVector()
    }

    override fun invoke(color: Any?): AnimationVector4D {
        val value = color as Color
        return Color.VectorConverter(value.colorSpace).convertToVector(value)
    }
}
