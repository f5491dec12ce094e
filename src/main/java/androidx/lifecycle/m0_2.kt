package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * compose-ui's Color and Brush companion builders under the shrunk names the code calls them by
 * (`androidx.lifecycle.m0_2`); a trailing mask is the callers' default-argument mask.
 */
object m0_2 {
    /** Color.hsv(hue, saturation, value, alpha): mask bit 3 keeps alpha at 1. The color comes packed. */
    @JvmStatic
    fun j(hue: Float, saturation: Float, value: Float, alpha: Float, mask: Int): Long =
        Color.hsv(hue, saturation, value, if (mask and 0x8 != 0) 1f else alpha).value.toLong()

    /** Brush.verticalGradient(colors), top to bottom over the whole height (start, end and tile mode at their defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun n(mask: Int, colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /** Brush.verticalGradient(colorStops), top to bottom. */
    @JvmStatic
    fun o(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}
