@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** RowScope.weight(weight) (fill = true) under the shrunk name the code calls it by (`D.s0_2.a(modifier, weight)`). */
object s0_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}
