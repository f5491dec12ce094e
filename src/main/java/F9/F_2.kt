package F9

/**
 * Kotlin's map functions (kotlin.collections MapsKt) under the shrunk names the code calls them
 * by. Each member forwards to the function it stands for.
 */
object F_2 {
    /** mapOf(pairs): a read-only map of the pairs in order. */
    @JvmStatic
    fun <K, V> U(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** mutableMapOf(pairs): a LinkedHashMap of the pairs in order. */
    @JvmStatic
    fun <K, V> V(vararg pairs: Pair<K, V>): MutableMap<K, V> = mutableMapOf(*pairs)

    /** Map.plus(map): a LinkedHashMap of [first]'s entries, then [second]'s (the second wins). */
    @JvmStatic
    fun <K, V> W(first: Map<out K, V>, second: Map<out K, V>): LinkedHashMap<K, V> =
        LinkedHashMap<K, V>(first).apply { putAll(second) }

    /** Iterable.toMap(destination): puts the pairs into [destination] and gives it. */
    @JvmStatic
    fun <K, V, M : MutableMap<in K, in V>> X(pairs: Iterable<Pair<K, V>>, destination: M): M = pairs.toMap(destination)

    /** Iterable.toMap(): a map of the pairs in order. */
    @JvmStatic
    fun <K, V> a0(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
