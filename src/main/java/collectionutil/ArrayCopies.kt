package collectionutil

/**
 * Copies a range of one array into another (Kotlin's Array.copyInto), with the arguments in the
 * order its callers pass them.
 */
object ArrayCopies {

    /** Copies src[start until end] into dest, starting at destOffset. */
    @JvmStatic
    fun copyInto(destOffset: Int, start: Int, end: Int, src: Array<Any?>, dest: Array<Any?>): Array<Any?> =
        src.copyInto(dest, destOffset, start, end)

    /** Copies src[0 until end] into dest; mask bit 2 puts it at offset 0 instead of destOffset. */
    @JvmStatic
    fun copyIntoDefaults(destOffset: Int, end: Int, mask: Int, src: Array<Any?>, dest: Array<Any?>): Array<Any?> =
        src.copyInto(dest, if ((mask and 2) != 0) 0 else destOffset, 0, end)
}
