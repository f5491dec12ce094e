package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import graphics.DrawCanvas
import graphics.NativeCanvas
import layout.LayoutDrawScope

/**
 * Compose's canvas draw scope under its shrunk name: the size being drawn (packed floats), its draw context's
 * canvas, and drawRect with the library's default-argument mask.
 */
class CanvasScope(val scope: DrawScope) {
    @JvmField
    val drawContext = Context(scope)

    /** The draw size, packed: width's float bits high, height's low. */
    fun getSize(): Long = scope.size.packedValue

    class Context(val scope: DrawScope) {
        /** The canvas being drawn into, over its platform canvas. */
        fun getCanvas(): DrawCanvas = NativeCanvas(scope.drawContext.canvas.nativeCanvas)
    }

    companion object {
        /**
         * DrawScope.drawRect's default-argument form: a bit of [mask] set means the default (2: topLeft = zero,
         * 4: size = the rest of the draw size, 8: alpha 1, 64: blend mode SrcOver); [blendMode] is the blend
         * mode's number (0 Clear, 1 Src, 2 Dst, 3 SrcOver, 4 DstOver, 5 SrcIn, 6 DstIn, 7 SrcOut, 8 DstOut).
         */
        @JvmStatic
        fun drawRect(drawScope: LayoutDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) {
            val scope = drawScope.scope
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
            val extent = if (mask and 4 != 0) {
                Size(scope.size.width - origin.x, scope.size.height - origin.y)
            } else {
                Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
            }
            val mode = if (mask and 64 != 0) BlendMode.SrcOver else when (blendMode) {
                0 -> BlendMode.Clear
                1 -> BlendMode.Src
                2 -> BlendMode.Dst
                4 -> BlendMode.DstOver
                5 -> BlendMode.SrcIn
                6 -> BlendMode.DstIn
                7 -> BlendMode.SrcOut
                8 -> BlendMode.DstOut
                else -> BlendMode.SrcOver
            }
            scope.drawRect(Color(color.toULong()), origin, extent, if (mask and 8 != 0) 1f else alpha, blendMode = mode)
        }
    }
}
