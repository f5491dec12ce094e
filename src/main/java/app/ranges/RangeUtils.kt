package app.ranges

/** Index ranges for the native requests' point lists. */
object RangeUtils {
    /** 0 until count: the indices of a list of count elements (empty for count <= 0). */
    @JvmStatic
    fun indices(count: Int): IntRange = 0 until count
}
