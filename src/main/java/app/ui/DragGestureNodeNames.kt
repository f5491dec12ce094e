@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.gestures.DragEvent
import compose.libraryField
import compose.setLibraryField
import kotlinx.coroutines.channels.Channel

/** foundation's DragGestureNode (draggable's pointer handling) under the name its merged lambdas take it by. */
typealias DragGestureNode = androidx.compose.foundation.gestures.DragGestureNode

/** The channel the node's drag events go to, null until the node first tracks a drag (the node's private channel). */
@Suppress("UNCHECKED_CAST")
var DragGestureNode.events: Channel<DragEvent>?
    get() = libraryField("channel") as Channel<DragEvent>?
    set(value) = setLibraryField("channel", value)

/** What the node's drag-cancel callback sends: the drag ends with no fling (foundation's DragCancelled). */
val DragStopped: DragEvent get() = DragEvent.DragCancelled

/** Whether the node drags at once, without waiting for touch slop (its startDragImmediately). */
fun DragGestureNode.isActive(): Boolean = startDragImmediately()
