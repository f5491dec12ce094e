package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/* compose-ui's Density is a1.c_2 (UnitNames.kt). */

/** Density.toPx(dp) under the shrunk name Z (`import a1.Z`): [dp] in pixels. */
fun Density.Z(dp: Float): Float = with(this) { dp.dp.toPx() }

/** Density.roundToPx of a size in dp (held as a plain float): the whole pixels it covers. */
fun Density.i0(dp: Float): Int = dp.dp.roundToPx()
