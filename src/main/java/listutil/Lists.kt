package listutil

/** Kotlin's list helpers (kotlin.collections firstOrNull/last/lastOrNull) under the name their callers import. */
object Lists {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun last(list: List<*>): Any? = list.last()

    @JvmStatic
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}
