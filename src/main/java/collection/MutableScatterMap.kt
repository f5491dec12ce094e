package collection

/** androidx.collection's open-addressing hash map. */
typealias MutableScatterMap<K, V> = androidx.collection.MutableScatterMap<K, V>
