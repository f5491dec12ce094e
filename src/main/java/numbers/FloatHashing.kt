package numbers

/**
 * The failure a merged lambda rethrows: its argument is the caught Throwable itself (any other value
 * is reported as an IllegalStateException naming it).
 */
object FloatHashing {
    @JvmStatic
    fun toThrowable(value: Any?): Throwable = value as? Throwable ?: IllegalStateException(value.toString())
}
