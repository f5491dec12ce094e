package maputil

/**
 * Builds the small read-only maps that analytics events carry (event extras, nested by name).
 */
object MapBuilders {
    @JvmStatic
    fun <K, V> of(vararg entries: Pair<K, V>): Map<K, V> = mapOf(*entries)
}
