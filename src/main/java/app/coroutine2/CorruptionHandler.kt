package app.coroutine2

/** The failure a store's serializer throws on bytes it can't parse (datastore's own exception). */
typealias CorruptionException = androidx.datastore.core.CorruptionException

/**
 * What a file-backed store does with a file it could not read: gives the value to use in its place,
 * or rethrows [error] (the store's default, which leaves the file as it is).
 */
interface CorruptionHandler {
    fun throwError(error: CorruptionException): Any?
}
