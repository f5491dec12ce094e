package collection

/** The open-addressing hash map (androidx.collection.MutableScatterMap: get/set/remove) under the name its users import. */
typealias MutableLookup<K, V> = androidx.collection.MutableScatterMap<K, V>
