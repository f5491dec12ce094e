package drawing

import androidx.compose.runtime.MutableState

/** Content made for a size once the size is known (packed Size, see geometry.Size2). */
class SizedContent(@JvmField val sizeState: MutableState<Any?>, @JvmField val factory: Factory) {
    fun interface Factory {
        fun create(packedSize: Long): Any?
    }
}
