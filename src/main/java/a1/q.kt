package a1

import androidx.compose.ui.unit.Velocity

/** A velocity packed in a Long (x in the high, y in the low 32 bits): its x ([d]), y ([e]) and text ([i]). */
object q {
    @JvmStatic
    fun d(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun e(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun i(velocity: Long): String = Velocity(d(velocity), e(velocity)).toString()
}
