package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Compose's Density (package a1 = androidx.compose.ui.unit) under its shrunk name. */
typealias c_2 = Density

/** Density.roundToPx of a size in dp (held as a plain float): the whole pixels it covers. */
fun Density.i0(dp: Float): Int = dp.dp.roundToPx()
