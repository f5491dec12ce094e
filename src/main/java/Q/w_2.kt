@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package Q

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.DraggableAnchorsNode
import androidx.compose.runtime.State
import compose.libraryField

/** material3's DraggableAnchorsNode (the anchored-draggable offset modifier) under the shrunk name the merged layout lambdas cast to. */
typealias w_2 = DraggableAnchorsNode<Any?>

/** The node's anchored draggable state (`import Q.o`). */
val DraggableAnchorsNode<Any?>.o: AnchoredDraggableState<Any?> get() = this.state

/** The axis the node drags along (`import Q.q`). */
val DraggableAnchorsNode<Any?>.q: Orientation get() = this.orientation

/** The state's anchors (`import Q.d`). */
fun AnchoredDraggableState<Any?>.d(): DraggableAnchors<Any?> = this.anchors

/** The state's offset, failing when it was not set yet (`import Q.g`). */
fun AnchoredDraggableState<Any?>.g(): Float = requireOffset()

/** The state that holds the target value (`import Q.h`). */
val AnchoredDraggableState<Any?>.h: State<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = libraryField("targetValue\$delegate") as State<Any?>

/** The position of the anchor for [value] (`import Q.d`). */
fun DraggableAnchors<Any?>.d(value: Any?): Float = positionOf(value)
