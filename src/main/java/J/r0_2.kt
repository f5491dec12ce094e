@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package J

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.runtime.MutableIntState
import compose.libraryField

/** foundation's LinkStateInteractionSourceObserver (a link's focused/hovered/pressed state) under the shrunk name the code casts to (`J.r0_2`). */
typealias r0_2 = LinkStateInteractionSourceObserver

/** The link's interaction bits: 1 focused, 2 hovered, 4 pressed (`import J.b`). */
val LinkStateInteractionSourceObserver.b: MutableIntState get() = libraryField("interactionState") as MutableIntState

/** MutableIntState's value (`import J.g`). */
fun MutableIntState.g(): Int = intValue
