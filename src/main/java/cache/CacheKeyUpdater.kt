package cache

import java.security.MessageDigest

/** Adds an option's [value] to a disk cache key: [keyBytes] are the option's key, [messageDigest] the key being built. */
interface CacheKeyUpdater {
    fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest)
}
