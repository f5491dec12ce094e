package a1

import androidx.compose.ui.unit.Dp

/** Compose's Dp under its shrunk name. */
typealias f_2 = Dp

/** Dp.value (`import a1.a`). */
val Dp.a: Float get() = value
