package G9

/** Kotlin's map builder (buildMap's MapBuilder) under its shrunk name: entries are put in order, b() gives the map. */
class g_2<K, V> : LinkedHashMap<K, V>() {
    fun b(): Map<K, V> = this
}
