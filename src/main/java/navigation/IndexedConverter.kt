package navigation

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * The second half of an animation converter, by kind. Kind 4: an animation vector back to a Color
 * in the captured color space.
 */
class IndexedConverter(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        4 -> Color.VectorConverter(captured as ColorSpace).convertFromVector(value as AnimationVector4D)
        else -> throw IllegalStateException("unknown converter kind $kind")
    }
}
