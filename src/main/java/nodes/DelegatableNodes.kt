@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package nodes

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode as layoutNodeOf
import androidx.compose.ui.node.traverseDescendants as traverse

/** compose-ui's delegatable node helpers, in the static form the drop helpers call them by. */
object DelegatableNodes {
    /** The layout node the modifier node is attached to. */
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.layoutNodeOf()

    /** Visits the traversable descendants of the node's kind, as [block] directs. */
    @JvmStatic
    fun traverseDescendants(node: TraversableNode, block: (TraversableNode) -> TraversalAction) {
        node.traverse(block)
    }
}
