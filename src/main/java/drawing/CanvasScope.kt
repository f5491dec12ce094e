package drawing

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose's canvas draw scope under its shrunk name: its draw context (the canvas being drawn into) and the
 * size being drawn, packed (width's float bits high, height's low), which Java cannot read from DrawScope.
 */
class CanvasScope(val scope: DrawScope) {
    @JvmField
    val drawContext: DrawContext = scope.drawContext

    fun getSize(): Long = scope.size.packedValue
}
