@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

/** compose-ui's node chain walks, for the Java node visitors. */
object NodeChainUtils {
    /** The coordinator that lays out [node]'s nodes of kind [kindMask] (e.g. 256: global position aware). */
    @JvmStatic
    fun requireKind(node: DelegatableNode, kindMask: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kindMask))

    /** Takes the last queued node off [stack]; null when there is none (or no stack). */
    @JvmStatic
    fun collapse(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** Whether [layoutNode] is laid out, placed and live, so that its position callbacks may run. */
    @JvmStatic
    fun isPositioned(layoutNode: LayoutNode): Boolean =
        layoutNode.layoutState == androidx.compose.ui.node.LayoutNode.LayoutState.Idle && !layoutNode.layoutPending && !layoutNode.measurePending &&
            !layoutNode.isDeactivated && layoutNode.isPlaced

    /** The first node of [layoutNode]'s modifier chain. */
    @JvmStatic
    fun head(layoutNode: LayoutNode): Modifier.Node = layoutNode.nodes.head

    /** Marks [layoutNode]'s position callbacks as dispatched (or pending). */
    @JvmStatic
    fun setNeedsDispatch(layoutNode: LayoutNode, needs: Boolean) {
        layoutNode.needsOnPositionedDispatch = needs
    }

    /** [layoutNode]'s children (virtual nodes' children in their place). */
    @JvmStatic
    fun children(layoutNode: LayoutNode): MutableVector<LayoutNode> = layoutNode._children
}
