package app.util3

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Collection helpers the callers reach under this name: kotlinx's immutable list of the items. */
object CollectionUtils {
    @JvmStatic
    fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
