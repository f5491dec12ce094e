@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collectionutil

/** Kotlin's initial capacity for a hash map that is to hold a given number of entries. */
object MapSizing {

    @JvmStatic
    fun capacity(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
}
