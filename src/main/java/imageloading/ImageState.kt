package imageloading

import androidx.compose.runtime.MutableState

/** An image's load state: the request it is loaded by, as snapshot state. */
class ImageState(@JvmField val request: MutableState<Any?>)
