package app.util2

/**
 * Lazily created values by thread-safety mode number, as the merged callers pass it: 1 locks
 * (synchronized), 2 lets racing threads compute and keeps the first result (publication), 3 and
 * any other number is for one thread only (no locking). The initializer runs at most once per mode's rules.
 */
object LazyFactory {
    @JvmStatic
    fun <T> create(mode: Int, initializer: () -> T): Lazy<T> = lazy(
        when (mode) {
            1 -> LazyThreadSafetyMode.SYNCHRONIZED
            2 -> LazyThreadSafetyMode.PUBLICATION
            else -> LazyThreadSafetyMode.NONE
        },
        initializer
    )
}
