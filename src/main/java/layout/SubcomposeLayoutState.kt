@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package layout

import androidx.collection.MutableScatterMap
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.node.LayoutNode
import compose.libraryField

/** compose-ui's SubcomposeLayoutState under the name SwitchFunction0 casts to. */
typealias SubcomposeLayoutState = androidx.compose.ui.layout.SubcomposeLayoutState

/** The state's subcompositions (`import layout.state`). */
fun androidx.compose.ui.layout.SubcomposeLayoutState.state(): LayoutNodeSubcompositionsState =
    libraryField("_state") as LayoutNodeSubcompositionsState

/** The layout node the subcompositions are children of (`import layout.root`). */
val LayoutNodeSubcompositionsState.root: LayoutNode get() = libraryField("root") as LayoutNode

/** How many of the root's children are kept for reuse (`import layout.childCount`). */
val LayoutNodeSubcompositionsState.childCount: Int get() = libraryField("reusableCount") as Int

/** Each child node's subcomposition state (`import layout.nodeStates`). */
@Suppress("UNCHECKED_CAST")
val LayoutNodeSubcompositionsState.nodeStates: MutableScatterMap<LayoutNode, Any?>
    get() = libraryField("nodeToNodeState") as MutableScatterMap<LayoutNode, Any?>
