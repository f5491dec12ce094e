package pixels

import coil.size.Dimension
import coil.size.Scale

object DimensionPx {
    /** A dimension in pixels; an undefined one is the extreme that scale makes harmless. */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
