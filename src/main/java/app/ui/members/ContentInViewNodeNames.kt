@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.members

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.ScrollingLogic
import compose.libraryField

/** Whether the node scrolls in the reverse direction. */
val ContentInViewNode.q_2: Boolean get() = libraryField("reverseDirection") as Boolean

/** The scrolling logic the node scrolls through. */
val ContentInViewNode.p: ScrollingLogic get() = libraryField("scrollingLogic") as ScrollingLogic
