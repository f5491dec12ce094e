package collection

/**
 * A small count table keyed by any value (null included): indexOf(key) finds a key's slot and
 * values[slot] is its count; put(count, key) sets it. The lazy layout's slot policy counts the
 * slots of each content type in it (G_2 kind 0).
 */
class IndexMap {
    private val keys = ArrayList<Any?>()

    @JvmField var values: IntArray = IntArray(8)

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun put(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }

    fun clear() {
        keys.clear()
        values.fill(0)
    }
}
