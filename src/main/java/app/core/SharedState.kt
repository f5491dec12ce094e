package app.core

/**
 * The list that CollectionFactory's list mode makes: safe to read while other threads add to it,
 * as its map mode's ConcurrentHashMap is.
 */
typealias SharedState = java.util.concurrent.CopyOnWriteArrayList<Any?>
