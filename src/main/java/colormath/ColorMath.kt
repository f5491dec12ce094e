package colormath

import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/** Colour arithmetic of the voice panel's llm views. */
object ColorMath {
    /** The colour with its alpha set to the given fraction (0..1) of opaque. */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int =
        ColorUtils.setAlphaComponent(color, (alpha.coerceIn(0f, 1f) * 255).roundToInt())
}
