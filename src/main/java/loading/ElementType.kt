package loading

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The image loader's disk-cache strategies under the name the sticker tabs pass them by: all keeps
 * both the source and the decoded icon on disk.
 */
object ElementType {
    @JvmField
    val all: DiskCacheStrategy = DiskCacheStrategy.ALL
}
