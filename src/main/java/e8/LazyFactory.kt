package e8

import tn.LazyHolder

/**
 * kotlin.lazy as the shrunk callers call it: the mode as a 1-based number (1 synchronized, 2
 * publication, 3 none: single-threaded, as the views use it) and the initializer; the same
 * factory as app.util2.LazyFactory, under the name these callers use.
 */
object LazyFactory {
    @JvmStatic
    fun create(mode: Int, initializer: () -> Any?): LazyHolder =
        app.util2.LazyFactory.create(mode, initializer)
}
