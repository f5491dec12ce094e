@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package dragdrop

import androidx.compose.ui.unit.IntSize

/** compose-ui's drag and drop node (a drop target) under the name the drop helpers take it by. */
typealias DropTargetNode = androidx.compose.ui.draganddrop.DragAndDropNode

/** The low half of the packed size (its height), as the drop helpers mask it (`import dragdrop.and`). */
infix fun IntSize.and(mask: Long): Long = packedValue and mask

/** The packed size shifted right (its width for 32), as the drop helpers read it (`import dragdrop.shr`). */
infix fun IntSize.shr(bits: Int): Long = packedValue shr bits
