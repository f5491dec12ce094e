package traversal

/** Compose's traversal verdict, under the name the drag and drop traversal uses. */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
