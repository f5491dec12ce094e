@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j0

/** compose-ui's FocusTargetNode (a focusable node) under the shrunk name the code casts to (`j0.s_2`). */
typealias s_2 = androidx.compose.ui.focus.FocusTargetNode
