package u

import androidx.collection.SparseArrayCompat

/**
 * androidx.collection's SparseArrayCompat under its shrunk name, with the shrunk names of get (d) and
 * put (i); built with an unused argument as the callers build it.
 */
class V_2(@Suppress("UNUSED_PARAMETER") unused: Any?) : SparseArrayCompat<Any?>() {
    fun d(key: Int): Any? = get(key)

    fun i(key: Int, value: Any?) {
        put(key, value)
    }
}
