package blocks

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

/**
 * A receiver block that captures one value; kind picks what it does with its receiver.
 * 7: semantics block of a step card: the captured state label becomes the card's state description.
 * 8: graphics-layer block of a halo icon: the captured radius (null: none) blurs the layer.
 */
class CapturingBlock(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            7 -> (receiver as SemanticsPropertyReceiver).stateDescription = value as String
            else -> {
                val radius = value as Float?
                (receiver as GraphicsLayerScope).renderEffect = if (radius != null) BlurEffect(radius, radius) else null
            }
        }
        return Unit
    }
}
