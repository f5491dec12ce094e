package app.preferences

/**
 * A preference read from the store (StoreActionCollector kinds 6 and 7): the stored value (null
 * when the key is absent) and the default that stands for it then (a value or a function giving it).
 */
data class PreferenceEntry(val stored: Any?, val fallback: Any?) {
    /** The stored value, or else the default. */
    val value: Any?
        get() = stored ?: if (fallback is Function0<*>) fallback.invoke() else fallback
}
