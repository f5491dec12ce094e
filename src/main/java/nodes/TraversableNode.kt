package nodes

/** Compose's traversable modifier node, under the name the drag and drop traversal uses. */
typealias TraversableNode = androidx.compose.ui.node.TraversableNode
