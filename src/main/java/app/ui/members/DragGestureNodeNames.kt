@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.members

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.channels.SendChannel
import compose.libraryField

/** The channel the node sends its drag events to, null while it has none. */
@Suppress("UNCHECKED_CAST")
val DragGestureNode.u: SendChannel<DragEvent>? get() = libraryField("channel") as SendChannel<DragEvent>?

/** Sends [event] without suspending (SendChannel.trySend). */
fun SendChannel<DragEvent>.z(event: DragEvent) = trySend(event)
