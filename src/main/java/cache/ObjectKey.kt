package cache

/** The key of one active resource: the image library's cache key. */
typealias ObjectKey = com.bumptech.glide.load.Key
