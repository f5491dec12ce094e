package e8

import tn.LazyHolder

/**
 * kotlin.lazy as the shrunk callers call it: the mode as a 1-based number (1 synchronized, 2
 * publication, 3 none: single-threaded, as the views use it) and the initializer.
 */
object LazyFactory {
    @JvmStatic
    fun create(mode: Int, initializer: () -> Any?): LazyHolder =
        lazy(LazyThreadSafetyMode.entries[mode - 1], initializer)
}
