package units

/**
 * The two halves of a packed Compose TextUnit (androidx.compose.ui.unit.TextUnit.packedValue):
 * the unit type in bits 32-39 and the float value's bits in the low 32 bits.
 */
object TextUnitBits {
    /** The raw unit type: 0 unspecified, 1 shl 32 sp, 2 shl 32 em (TextUnitType's rawType). */
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
