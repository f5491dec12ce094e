package units

import android.graphics.Rect
import androidx.compose.ui.unit.Density

/** A DpSize packed in one long: width's float bits high, height's low. */
object DpSizes {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())

    /** The size of rect (in pixels) in dp, packed. */
    @JvmStatic
    fun toDpSize(density: Density, rect: Rect): Long {
        val width = with(density) { rect.width().toDp().value }
        val height = with(density) { rect.height().toDp().value }
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
