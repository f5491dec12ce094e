package e0

import androidx.compose.ui.Modifier

/** Modifier under its shrunk name; its companion (the empty modifier) is `o_2.a`. */
typealias o_2 = Modifier

/** Modifier.Companion, the empty modifier. */
val Modifier.Companion.a: Modifier get() = this

/** Modifier (the interface) under its second shrunk name. */
typealias r_2 = Modifier

/** Alignment.Horizontal under its shrunk name. */
typealias h_2 = androidx.compose.ui.Alignment.Horizontal

/** Alignment.Vertical under its shrunk name. */
typealias i = androidx.compose.ui.Alignment.Vertical
