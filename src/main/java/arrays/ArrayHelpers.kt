package arrays

/** Array look-ups that the views call in the Java-facade form (index first). */
object ArrayHelpers {
    /** The element at index, or null when the array is shorter. */
    @JvmStatic
    fun getOrNull(index: Int, array: Array<out Any?>): Any? = array.getOrNull(index)
}
