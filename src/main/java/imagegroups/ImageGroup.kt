package imagegroups

/** A group of background images as the backgrounds list reads it: its id and the images' URLs (either may be absent). */
data class ImageGroup(val id: String?, val images: List<String>?)
