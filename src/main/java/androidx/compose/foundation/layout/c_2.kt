package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The padding functions that the screens call through one shrunk class, under those names; dp
 * values are plain floats, as the callers hold them. A trailing mask is the callers' default-argument
 * mask: the defaults are 0 dp, which the callers pass as 0 in those positions.
 */
object c_2 {
    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** The start padding in dp for the layout direction. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** The end padding in dp for the layout direction. */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** The top padding in dp (Java cannot call PaddingValues' Dp-returning member by its name). */
    @JvmStatic
    fun calculateTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    /** padding(paddingValues). */
    @JvmStatic
    fun f(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with the callers' default mask. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with the callers' default mask. */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * PaddingValues(horizontal) with vertical left at its default (0 dp): the mask the callers pass
     * first is always 2, the library's "vertical defaulted" bit.
     */
    @JvmStatic
    fun a(mask: Number, horizontal: Number): PaddingValues =
        if (mask.toInt() and 0x1 != 0) PaddingValues(0.dp) else PaddingValues(horizontal = horizontal.toFloat().dp)
}
