package X7

/** Kotlin's range and index checks under their shrunk names (coerceIn, AbstractList's element and range index checks). */
object c_2 {
    /** [value] coerced into [min]..[max]. */
    @JvmStatic
    fun u(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Throws unless 0 <= [index] < [size]. */
    @JvmStatic
    fun m(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** Throws unless 0 <= [fromIndex] <= [toIndex] <= [size]. */
    @JvmStatic
    fun p(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
