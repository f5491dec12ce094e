package app.ui.helpers

/**
 * Event parameters of the suggestion panel's reports: paramsOf(value, key) is the one-entry map
 * {key: value} (value may itself be a map of pairsOf), pairsOf(k1, v1, k2, v2, ...) a map of the
 * pairs in order.
 */
object EventParams {
    @JvmStatic
    fun paramsOf(value: Any?, key: String): Map<String, Any?> = mapOf(key to value)

    @JvmStatic
    fun pairsOf(vararg keysAndValues: Any?): Map<String, Any?> {
        require(keysAndValues.size % 2 == 0) { "pairsOf takes keys and values in pairs" }
        val map = LinkedHashMap<String, Any?>(keysAndValues.size / 2)
        var i = 0
        while (i < keysAndValues.size) {
            map[keysAndValues[i].toString()] = keysAndValues[i + 1]
            i += 2
        }
        return map
    }

    /** The map of the given pairs in order (the theme editor's save event and its nested parameters). */
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
}
