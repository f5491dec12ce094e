package imagestate

import coil.request.ImageRequest

/** What identifies the image that a request loads: a shown image is loaded again only when this key changes. */
fun interface ImageSource {
    fun keyOf(request: ImageRequest): Any?
}
