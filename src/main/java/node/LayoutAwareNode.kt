@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/**
 * A modifier node told its layout coordinates each time its layout is placed (compose-ui's
 * GlobalPositionAwareModifierNode), under the name the text input nodes use: [setLayoutCoordinates]
 * gets the node's coordinator.
 */
interface LayoutAwareNode : GlobalPositionAwareModifierNode {
    fun setLayoutCoordinates(coordinator: androidx.compose.ui.node.NodeCoordinator)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        setLayoutCoordinates(coordinates as androidx.compose.ui.node.NodeCoordinator)
    }
}
