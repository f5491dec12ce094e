@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** A layout node's constructor and key-hash setter (NodeOps) under the names the switch lambdas emit nodes with. */
object NodeFactories {
    @JvmField
    val createNode: () -> ComposeUiNode = NodeOps.Constructor

    @JvmField
    val setKeyHash: ComposeUiNode.(Int) -> Unit = NodeOps.SetKeyHash
}
