package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * The aspect-ratio and offset modifiers that the screens call through one shrunk class, under
 * those names; offsets in dp are plain floats, a trailing mask is the callers' default-argument mask
 * (the defaults are 0 dp, passed as 0).
 */
object a_2 {
    /** aspectRatio(ratio, matchHeightConstraintsFirst). */
    @JvmStatic
    fun a(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** offset(x, y). */
    @JvmStatic
    fun f(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(x.dp, y.dp)

    /** offset { ... }: the offset computed in the layout phase. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier, offset: Function1<*, *>): Modifier = modifier.offset(offset as Density.() -> IntOffset)

    /** height(IntrinsicSize.Min): as tall as the tallest child's own minimum height, so that children may fill it. */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** fillMaxWidth() (the full fraction; [mask] is the default-argument mask). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(modifier: Modifier, mask: Int): Modifier = modifier.fillMaxWidth()

    /** offset(x, y) in dp, as the colour picker's thumb places itself (no default-argument mask). */
    @JvmStatic
    fun e(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
