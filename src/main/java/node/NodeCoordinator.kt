@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope

/** compose-ui's NodeCoordinator under the name the node lambdas use. */
typealias NodeCoordinator = androidx.compose.ui.node.NodeCoordinator

/** The graphics layer scope the coordinators share while a layer block runs (`import node.graphicsScope`). */
val androidx.compose.ui.node.NodeCoordinator.Companion.graphicsScope: ReusableGraphicsLayerScope
    get() = androidx.compose.ui.node.NodeCoordinator::class.java.getDeclaredField("graphicsLayerScope")
        .also { it.isAccessible = true }.get(null) as ReusableGraphicsLayerScope
