package r1

/** compose-ui-unit's Velocity factory under the shrunk name the merged drag lambdas call (`r1.d_2.g(x, y)`). */
object d_2 {
    /** Velocity(x, y), packed as the callers hold it (x in the high, y in the low 32 bits). */
    @JvmStatic
    fun g(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
