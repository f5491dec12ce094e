@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fenladex

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A row child's vertical alignment in the settings rows: centred in the row (RowScope.align). */
fun verticalCenter(): Modifier = with(RowScopeInstance) { Modifier.align(Alignment.CenterVertically) }
