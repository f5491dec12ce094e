package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The image loader's disk-cache strategies under the name the picture loaders pass them by: LOCAL is
 * for a picture that is already a file on this device, so nothing more is written to the disk cache.
 */
object CachePolicy {
    @JvmField
    val LOCAL: DiskCacheStrategy = DiskCacheStrategy.NONE
}
