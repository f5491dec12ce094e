package collection

/** The array-backed map that also is a java.util.Map (androidx.collection.ArrayMap). */
typealias CompactKeyMap<K, V> = androidx.collection.ArrayMap<K, V>
