@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.channels.SendChannel
import compose.libraryField

/** foundation's DragGestureNode (draggable's pointer handling) under the shrunk name DispatchLambda3 casts to. */
typealias X_2 = DragGestureNode

/** The channel the node sends its drag events to, null while it has none. */
@Suppress("UNCHECKED_CAST")
val DragGestureNode.u: SendChannel<DragEvent>? get() = libraryField("channel") as SendChannel<DragEvent>?

/** Sends [event] without suspending (SendChannel.trySend). */
fun SendChannel<DragEvent>.z(event: DragEvent) = trySend(event)
