package collection

/** The hash map of androidx.collection (MutableScatterMap) under the name G_2's default kinds use. */
typealias ObjectMap<K, V> = androidx.collection.MutableScatterMap<K, V>
