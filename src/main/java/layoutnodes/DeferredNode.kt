package layoutnodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

/**
 * A layout-and-draw modifier node that holds a pending value; clearing it invalidates the node's
 * placement, measurement and drawing.
 */
abstract class DeferredNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    @JvmField
    var pending: Any? = null
}
