@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package D0

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.ViewConfiguration

/** compose-ui's DelegatableNode helpers under the shrunk name the merged node lambdas call (`D0.g_2.w(node)`). */
object g_2 {
    /** The layout node that [node] is attached to. */
    @JvmStatic
    fun w(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** The owner (the compose view) that [node] is attached to. */
    @JvmStatic
    fun x(node: DelegatableNode): Owner = node.requireOwner()
}

/** The layout node's view configuration (`import D0.A`). */
val LayoutNode.A: ViewConfiguration get() = viewConfiguration

/** The fastest fling, in pixels per second (`import D0.e`). */
fun ViewConfiguration.e(): Float = maximumFlingVelocity
