package collection

/** AndroidX's scatter map, under the name the state lambdas use. */
typealias MutableScatterMap<K, V> = androidx.collection.MutableScatterMap<K, V>
