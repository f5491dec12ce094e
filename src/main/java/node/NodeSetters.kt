@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** A layout node's constructor and setters (NodeOps) under the names the settings content lambdas emit nodes with. */
object NodeSetters {
    @JvmField
    val CONSTRUCTOR: () -> ComposeUiNode = NodeOps.Constructor

    @JvmField
    val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = NodeOps.SetMeasurePolicy

    @JvmField
    val SET_LOCAL_MAP: ComposeUiNode.(CompositionLocalMap) -> Unit = NodeOps.SetLocalMap

    @JvmField
    val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit = NodeOps.SetKeyHash

    @JvmField
    val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit = NodeOps.SetModifier

    /* The same constructor and setters under the other names the content lambdas use. */
    @JvmField
    val factory: () -> ComposeUiNode = NodeOps.Constructor

    @JvmField
    val nodeFactory: () -> ComposeUiNode = NodeOps.Constructor

    @JvmField
    val constructor: () -> ComposeUiNode = NodeOps.Constructor

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = NodeOps.SetMeasurePolicy

    @JvmField
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = NodeOps.SetLocalMap

    @JvmField
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = NodeOps.SetLocalMap

    @JvmField
    val setKeyHash: ComposeUiNode.(Int) -> Unit = NodeOps.SetKeyHash

    @JvmField
    val setModifier: ComposeUiNode.(Modifier) -> Unit = NodeOps.SetModifier
}
