package app.common.helpers

/** Adds [item] unless the list already holds an equal one, so the list keeps one copy of it. */
fun <T> ArrayList<T>.addUniqueItem(item: T) {
    if (!contains(item)) {
        add(item)
    }
}
