/*
 * Scales each reported size by scale and writes it to sizeState only when the width or height
 * differs. For example, a size of 100 by 50 with scale 2 stores 200 by 100 once.
 */
package app.swipe

import androidx.compose.runtime.MutableState
import androidx.compose.ui.util.packFloats
import geometry.Size2

class OffsetStateUpdater(
    val scale: Float,
    val sizeState: MutableState<Size2>,
) : Function1<Size2, Unit> {

    override fun invoke(size: Size2) {
        val raw = size.packedValue
        val width = Size2.getWidth(raw) * scale
        val height = Size2.getHeight(raw) * scale
        val current = sizeState.value.packedValue
        if (Size2.getWidth(current) == width && Size2.getHeight(current) == height) {
            return
        }
        sizeState.value = Size2(packFloats(width, height))
    }
}
