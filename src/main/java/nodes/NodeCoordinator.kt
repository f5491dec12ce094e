@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package nodes

import androidx.compose.ui.geometry.Offset

/** compose-ui's node coordinator (a layout node's coordinates) under the name the drop helpers cast to. */
typealias NodeCoordinator = androidx.compose.ui.node.NodeCoordinator

/** localToRoot of a position packed as two float bit patterns (x high, y low), answered packed the same way (`import nodes.localToRoot`). */
fun androidx.compose.ui.node.NodeCoordinator.localToRoot(position: Long): Long = localToRoot(Offset(position)).packedValue
