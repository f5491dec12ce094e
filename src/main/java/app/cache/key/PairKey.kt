/*
 * Composite key that pairs a BadgeSizes and a BadgeColors value; two keys are equal when both
 * parts are equal, and the hash is cacheKey hash * 31 + pageKey hash, so hashes 2 and 5 give 67.
 */
package app.cache.key

class PairKey<K, V>(
    val cacheKey: BadgeSizes<K>,
    val pageKey: BadgeColors<V>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PairKey<*, *>) {
            return false
        }
        if (cacheKey != other.cacheKey) {
            return false
        }
        if (pageKey != other.pageKey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = cacheKey.hashCode()
        hash = hash * 31 + pageKey.hashCode()
        return hash
    }
}
