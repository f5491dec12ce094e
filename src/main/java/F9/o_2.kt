package F9

/**
 * Kotlin's collection functions (kotlin.collections CollectionsKt) under the shrunk names the code
 * calls them by. Each member forwards to the function it stands for.
 */
object o_2 {
    /** first(): the first element; throws on an empty list. */
    @JvmStatic
    fun <T> A0(list: List<T>): T = list.first()

    /** union(other): a LinkedHashSet of [first]'s elements, then [second]'s. */
    @JvmStatic
    fun <T> D0(first: Iterable<T>, second: Iterable<T>): Set<T> = first.union(second)

    /** take(n): the first [n] elements, in order. */
    @JvmStatic
    fun <T> Q0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** filterNotNull(): the elements that are not null, in order. */
    @JvmStatic
    fun <T : Any> w0(items: Iterable<T?>): List<T> = items.filterNotNull()

    /** firstOrNull(): the first element, or null for an empty list. */
    @JvmStatic
    fun <T> y0(list: List<T>): T? = list.firstOrNull()
}
