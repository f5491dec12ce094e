@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** foundation-layout's RowScopeInstance under its shrunk name: a the one RowScope (`D.t0_2.a`). */
object t0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance
}
