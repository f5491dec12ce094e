package units

import androidx.compose.ui.unit.IntOffset

/** An IntOffset from its packed form as the offset lambdas build it: x in the high 32 bits, y in the low 32. */
fun PixelOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
