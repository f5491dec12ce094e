@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package node

import androidx.compose.ui.node.MutableVectorWithMutationTracking
import compose.libraryField

/** compose-ui's LayoutNode under the name the node lambdas use. */
typealias LayoutNode = androidx.compose.ui.node.LayoutNode

/** The node's children, folded (virtual nodes' children in their place) (`import node.children`). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.node.LayoutNode.children(): MutableVectorWithMutationTracking<androidx.compose.ui.node.LayoutNode> =
    libraryField("_foldedChildren") as MutableVectorWithMutationTracking<androidx.compose.ui.node.LayoutNode>

/** Whether the node was deactivated for reuse (`import node.isDeactivated`). */
fun androidx.compose.ui.node.LayoutNode.isDeactivated(): Boolean = isDeactivated

/**
 * Asks [node] to measure again (`LayoutNode.requestRemeasure(node, forceRequest, mask)`, the compiled
 * default-arguments form: bit 0 of [mask] leaves forceRequest at false).
 */
fun androidx.compose.ui.node.LayoutNode.Companion.requestRemeasure(node: androidx.compose.ui.node.LayoutNode, forceRequest: Boolean, mask: Int) =
    node.requestRemeasure(forceRequest = if (mask and 1 != 0) false else forceRequest)
