package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** compose-ui's Density under its shrunk name. */
typealias c_2 = Density

/** Density.toPx of [value] dp given as an Int. */
fun Density.Z(value: Int): Float = value.dp.toPx()

/** Density.toPx(dp) under the shrunk name Z (`import a1.Z`): [dp] in pixels. */
fun Density.Z(dp: Float): Float = with(this) { dp.dp.toPx() }

/** Density.roundToPx of a size in dp (held as a plain float): the whole pixels it covers. */
fun Density.i0(dp: Float): Int = dp.dp.roundToPx()
