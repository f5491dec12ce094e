package cache

/** A decoded resource held by the active-resource cache: the image library's resource. */
typealias CachedResource = com.bumptech.glide.load.engine.Resource<*>
