package e0

import androidx.compose.ui.Modifier

/** Modifier under its shrunk name; its companion (the empty modifier) is `o_2.a`. */
typealias o_2 = Modifier

/** Modifier.Companion, the empty modifier. */
val Modifier.Companion.a: Modifier get() = this
