@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package N

import androidx.compose.foundation.text.selection.OffsetProvider

/** foundation's OffsetProvider (where a selection handle sits) under its shrunk name (`N.l_2`). */
typealias l_2 = OffsetProvider

/** provide(): the handle's position, packed (`import N.a`). */
fun OffsetProvider.a(): Long = provide().packedValue
