package com.yandex.passport.internal.credentials

/** Map helpers of the account code under the name its callers use. */
object CollectionUtils {
    /** The entries of [map] whose value is not null (filterNotNullValues), in the map's order. */
    @JvmStatic
    fun <K, V : Any> filterNotNullValues(map: Map<K, V?>): Map<K, V> {
        val result = LinkedHashMap<K, V>()
        for ((key, value) in map) {
            if (value != null) result[key] = value
        }
        return result
    }
}
