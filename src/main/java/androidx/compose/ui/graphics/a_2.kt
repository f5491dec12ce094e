package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * graphicsLayer under its shrunk name, in the shortened form the screens call: the two scales, two
 * values the callers always leave at their defaults (alpha and translationX), rotationZ, the shape
 * and clip, then the default-argument mask of the library function (bit 0 scaleX, 1 scaleY,
 * 2 alpha, 3 translationX, 8 rotationZ, 11 shape, 12 clip): a set bit keeps the library default.
 */
object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        rotationZ: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 0x1 != 0) 1f else scaleX,
        scaleY = if (mask and 0x2 != 0) 1f else scaleY,
        alpha = if (mask and 0x4 != 0) 1f else alpha,
        translationX = if (mask and 0x8 != 0) 0f else translationX,
        rotationZ = if (mask and 0x100 != 0) 0f else rotationZ,
        shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 0x1000 != 0) false else clip,
    )
}
