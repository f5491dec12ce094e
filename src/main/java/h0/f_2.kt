@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package h0

/** compose-ui's DragAndDropNode (a drag-and-drop source or target) under the shrunk name the traversal lambda casts to (`h0.f_2`). */
typealias f_2 = androidx.compose.ui.draganddrop.DragAndDropNode
