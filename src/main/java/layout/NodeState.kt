@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package layout

/** A subcomposition's state in compose-ui's SubcomposeLayout under the name SwitchFunction0 casts to. */
typealias NodeState = androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
