@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.ui.geometry.Offset

/** compose-ui-geometry's Offset under the shrunk name the code boxes packed offsets with (`k0.b_2(packed)`). */
typealias b_2 = Offset

/** The offset's packed value (`import k0.a`). */
val Offset.a: Long get() = packedValue
