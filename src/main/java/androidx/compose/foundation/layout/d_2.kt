package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The size modifiers that the screens call through one shrunk class, under those names; sizes are
 * in dp, as the callers hold them (plain floats).
 */
object d_2 {
    /** The modifier that fills the whole available height. */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** The modifier that fills the whole available size. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(dp): a square. */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width dp, height dp). */
    @JvmStatic
    fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width(dp). */
    @JvmStatic
    fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * wrapContentHeight() with its defaults (centred, bounded): the modifier that measures the
     * content at its own height within the incoming constraints.
     */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /**
     * widthIn(min, max) with the library's default-argument mask: bit 0 leaves min, bit 1 leaves max
     * unspecified.
     */
    @JvmStatic
    fun n(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        min = if (mask and 0x1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        max = if (mask and 0x2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )

    /** wrapContentSize(align, unbounded): the content measured at its own size, placed by [align]. */
    @JvmStatic
    fun p(modifier: Modifier, align: androidx.compose.ui.Alignment, unbounded: Boolean): Modifier = modifier.wrapContentSize(align, unbounded)

    /**
     * sizeIn(maxWidth, maxHeight) with the library's default-argument mask over sizeIn's four sides
     * (bit 2 leaves maxWidth, bit 3 maxHeight unspecified; the minimums are always unspecified).
     */
    @JvmStatic
    fun l(modifier: Modifier, maxWidth: Float, maxHeight: Float, mask: Int): Modifier = modifier.sizeIn(
        maxWidth = if (mask and 0x4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
        maxHeight = if (mask and 0x8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp,
    )
}
