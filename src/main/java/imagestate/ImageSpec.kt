package imagestate

import coil.ImageLoader
import coil.request.ImageRequest

/** One image to show: its request, what identifies it ([source]) and the loader that loads it. */
class ImageSpec(
    @JvmField val request: ImageRequest,
    @JvmField val source: ImageSource,
    @JvmField val imageLoader: ImageLoader,
)
