package app.collections

/**
 * A view of source with every element passed through transform as it is iterated (nothing is
 * copied); a null source iterates as empty.
 */
class MappedIterable<T, R>(private val source: Iterable<T>?, private val transform: (T) -> R) : Iterable<R> {
    override fun iterator(): Iterator<R> {
        val it = source?.iterator() ?: return emptyList<R>().iterator()
        return object : Iterator<R> {
            override fun hasNext(): Boolean = it.hasNext()
            override fun next(): R = transform(it.next())
        }
    }
}
