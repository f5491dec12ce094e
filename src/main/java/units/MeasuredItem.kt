package units

/** Something measured, that gives its size packed into a Long (width high, height low bits). */
fun interface MeasuredItem {
    fun packedSize(): Long
}

/** A size packed into a Long, boxed. */
class PackedUnitSize(@JvmField val packedValue: Long)

/** Converts a length in dp to whole pixels. */
fun interface UnitScale {
    fun toPixels(dp: Int): Int
}
