/*
 * Resolver over a fixed list: resolving emits nothing and returns the empty result, items come
 * back as given, and equality follows list contents.
 */
package app.resolve

import core.ResolveResult

class ListResolver(
    val items: List<Any?>
) : Resolver {

    override fun resolve(
        context: ConfigHolder,
        emit: (Any?) -> Unit
    ): ResolveResult = ResolveResult.EMPTY

    override fun getItems(context: ConfigHolder): List<Any?> = items

    override fun equals(other: Any?): Boolean = other is ListResolver && items == other.items

    override fun hashCode(): Int = items.hashCode() * 16
}
