package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Compose's graphics layer scope under its shrunk name (its members are [scope]'s), with the transform
 * origin's setter that Java can call: the origin comes packed (x fraction high 32 bits, y low).
 */
class LayerScope(val scope: GraphicsLayerScope) : GraphicsLayerScope by scope {
    fun setTransformOrigin(packed: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
