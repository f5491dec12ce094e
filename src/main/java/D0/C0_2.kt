@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package D0

/** compose-ui's TraversableNode under the shrunk name the merged traversal lambdas cast to (`D0.C0_2`). */
typealias C0_2 = androidx.compose.ui.node.TraversableNode
