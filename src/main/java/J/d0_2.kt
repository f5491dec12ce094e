@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package J

/** foundation's text Handle (Cursor, SelectionStart, SelectionEnd) under its shrunk name (`J.d0_2.Cursor`). */
typealias d0_2 = androidx.compose.foundation.text.Handle
