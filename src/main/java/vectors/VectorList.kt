@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package vectors

/** compose-ui's MutableVectorWithMutationTracking (a node's child list) under the name SwitchFunction0 casts to. */
typealias VectorList = androidx.compose.ui.node.MutableVectorWithMutationTracking<*>
