@file:JvmName("GraphicsExtras")

package graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

// Compose's CornerRadius helpers in a form Java can call: a CornerRadius is passed as its packed
// long, x in the high 32 bits and y in the low 32 bits.

private fun cornerRadius(packed: Long) =
    CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Compose's RoundRect with the same radius at every corner. */
fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
    RoundRect(left, top, right, bottom, cornerRadius(radius))

/** CornerRadius equality, which compares the packed values. */
fun cornerRadiusEquals(first: Long, second: Long): Boolean = cornerRadius(first) == cornerRadius(second)

/** CornerRadius.toString: "CornerRadius.circular(4.0)", or elliptical with both radii. */
fun cornerRadiusToString(radius: Long): String = cornerRadius(radius).toString()
