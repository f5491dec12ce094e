@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package D

import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** foundation-layout's OffsetPxNode (Modifier.offset { ... }) under the shrunk name the merged layout lambdas cast to. */
typealias h0_2 = OffsetPxNode

/** Its offset block (`import D.o`). */
val OffsetPxNode.o: Density.() -> IntOffset get() = offset

/** Whether the offset is mirrored in a right-to-left layout (`import D.p`). */
val OffsetPxNode.p: Boolean get() = rtlAware
