/*
 * Each call builds a new collection. Mode 0 gives a ConcurrentHashMap, and any other mode gives a
 * SharedState. mapFactory and listFactory are the two shared instances.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

internal class CollectionFactory(private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> ConcurrentHashMap<Any, Any>()
            else -> SharedState()
        }
    }

    companion object {
        val mapFactory = CollectionFactory(mode = 0)
        val listFactory = CollectionFactory(mode = 1)
    }
}
