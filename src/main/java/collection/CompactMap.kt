package collection

/** The small array-backed map (androidx.collection.SimpleArrayMap) under the name its users import. */
typealias CompactMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
