package units

/** Comparison of raw TextUnit types (TextUnitType's equality on its rawType). */
object TextUnitTypes {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
