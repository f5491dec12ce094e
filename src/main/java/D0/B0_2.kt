@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package D0

/** TraversableNode's traversal answer (ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal) under its shrunk name (`D0.B0_2`). */
typealias B0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
