package collection

/** The size-bounded least-recently-used cache (androidx.collection.LruCache) under the name its users import. */
typealias BoundedCache<K, V> = androidx.collection.LruCache<K, V>
