@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope's drawRect and drawCircle in the compiled form that KeyboardUiUtils' selection-handle
 * drawing and the image crop overlay (ui.crop.BitmapLayerDrawer) call: colours as packed Color bits,
 * offsets and sizes as packed float pairs (x in the high 32 bits), and the defaults mask last (bit 1
 * topLeft, 2 size = the rest of the draw size, 3 alpha, 6 blend mode).
 */
object DrawOps {
    private fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun drawRect(scope: DrawScope?, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, defaults: Int) {
        val origin = if (defaults and 0x2 != 0) Offset.Zero else Offset(x(topLeft), y(topLeft))
        requireNotNull(scope).drawRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = if (defaults and 0x4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(x(size), y(size)),
            alpha = if (defaults and 0x8 != 0) 1.0f else alpha,
            style = Fill,
            colorFilter = null,
            blendMode = if (defaults and 0x40 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )
    }

    @JvmStatic
    fun drawCircle(scope: DrawScope?, color: Long, radius: Float, center: Long, colorFilter: ColorFilter?, defaults: Int) {
        requireNotNull(scope).drawCircle(
            color = Color(color.toULong()),
            radius = radius,
            center = if (defaults and 0x4 != 0) requireNotNull(scope).center else Offset(x(center), y(center)),
            colorFilter = colorFilter,
        )
    }
}
