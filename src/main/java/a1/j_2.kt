@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.unit.IntOffset

/** Compose's IntOffset under its shrunk name. */
typealias j_2 = IntOffset

/** IntOffset's packed value (`import a1.a`). */
val IntOffset.a: Long get() = packedValue
