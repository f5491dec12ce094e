package L0

import androidx.compose.ui.semantics.SemanticsActions

/** compose-ui's SemanticsActions under its shrunk name (`L0.i`). */
typealias i = SemanticsActions

/** SemanticsActions.SetTextSubstitution (`L0.i.k`). */
val SemanticsActions.k get() = SemanticsActions.SetTextSubstitution
