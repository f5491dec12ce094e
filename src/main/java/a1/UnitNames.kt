@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

/*
 * Compose's unit types and functions under the shrunk names (package a1) that the merged Kotlin
 * lambdas call them by; each only forwards to the library member it stands for.
 */

/** Density. */
typealias c_2 = Density

/** LayoutDirection. */
typealias m_2 = LayoutDirection

/** Dp. */
typealias f_2 = Dp

/** IntOffset. */
typealias j_2 = IntOffset

/** Density(density, fontScale). */
fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

/** A velocity packed in a Long (x in the high, y in the low 32 bits): its x ([d]), y ([e]) and text ([i]). */
object q {
    @JvmStatic
    fun d(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun e(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun i(velocity: Long): String = Velocity(d(velocity), e(velocity)).toString()
}

/** Density.toPx of [value] dp. */
fun Density.Z(value: Int): Float = value.dp.toPx()

/** Dp.value. */
val Dp.a: Float get() = value

/** IntOffset's packed value. */
val IntOffset.a: Long get() = packedValue
