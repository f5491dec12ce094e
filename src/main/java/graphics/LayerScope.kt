package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Compose's graphics layer scope under its shrunk name: the setters that a layer block (Modifier.graphicsLayer)
 * calls, each forwarding to [scope]; the transform origin comes packed (x fraction high 32 bits, y low).
 */
class LayerScope(val scope: GraphicsLayerScope) {
    fun setTranslationX(value: Float) {
        scope.translationX = value
    }

    fun setTranslationY(value: Float) {
        scope.translationY = value
    }

    fun setScaleX(value: Float) {
        scope.scaleX = value
    }

    fun setScaleY(value: Float) {
        scope.scaleY = value
    }

    fun setTransformOrigin(packed: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
