package q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * The painter of a whole bitmap (the library's BitmapPainter) under its shrunk name: the image, its
 * size packed as width shl 32 or height, and the filter quality g (0 none, 1 low, 2 medium, 3 high).
 */
class a_2(private val image: ImageBitmap, size: Long) : Painter() {
    @JvmField var g: Int = 1
    private val srcSize = IntSize((size shr 32).toInt(), (size and 0xffffffffL).toInt())
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = Size(srcSize.width.toFloat(), srcSize.height.toFloat())

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val quality = when (g) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        }
        drawImage(
            image, IntOffset.Zero, srcSize, IntOffset.Zero,
            IntSize(size.width.roundToInt(), size.height.roundToInt()),
            alpha, colorFilter = colorFilter, filterQuality = quality,
        )
    }
}
