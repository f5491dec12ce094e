@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package D

import androidx.compose.foundation.layout.OffsetNode

/** foundation-layout's OffsetNode (Modifier.offset(x, y)) under the shrunk name the merged layout lambdas cast to. */
typealias g0_2 = OffsetNode

/** Its x offset in dp (`import D.o`). */
val OffsetNode.o: Float get() = this.x.value

/** Its y offset in dp (`import D.p`). */
val OffsetNode.p: Float get() = this.y.value

/** Whether the offset is mirrored in a right-to-left layout (`import D.q`). */
val OffsetNode.q: Boolean get() = rtlAware
