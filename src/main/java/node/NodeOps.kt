@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PARAMETER_TYPE_ARGUMENT")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The constructor and property setters of a Compose UI layout node, for callers that emit nodes themselves. */
object NodeOps {

    @JvmField
    val Constructor: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SetLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SetKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val SetModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
