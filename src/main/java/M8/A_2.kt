@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package M8

/** foundation's SelectionAdjustment (how a selection snaps: none, word, paragraph ...) under its shrunk name (`M8.A_2`). */
typealias A_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
