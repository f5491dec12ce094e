package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Color and paint helpers over Compose graphics, with colors as packed Compose color values
 * (Long). The object itself is the plain rectangle shape.
 */
object ColorUtils : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        RectangleShape.createOutline(size, layoutDirection, density)

    private fun color(value: Long): Color = Color(value.toULong())

    /** The packed Compose color of an ARGB value given as a long (0xAARRGGBB). */
    @JvmStatic
    fun ofLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun ofInt(argb: Int): Long = toColor(argb)

    @JvmStatic
    fun with(argb: Int): Long = toColor(argb)

    @JvmStatic
    fun toColorInt(color: Long): Int = toArgb(color)

    @JvmStatic
    fun resolveColor(color: Long): Int = toArgb(color)

    /** The packed color of foreground drawn over background. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        color(foreground).compositeOver(color(background)).value.toLong()

    /** The packed Compose color of an ARGB int. */
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Int): Long = toColor(argb)

    @JvmStatic
    fun toLongColor(argb: Int): Long = toColor(argb)

    @JvmStatic
    fun colorOf(argb: Int): Long = toColor(argb)

    /** The ARGB int of a packed Compose color. */
    @JvmStatic
    fun toArgb(color: Long): Int = color(color).toArgb()

    /** The ARGB int of a packed Compose color, under the name the panel views call it. */
    @JvmStatic
    fun toColor(color: Long): Int = toArgb(color)

    /** toArgb under the shrunk name (Compose's l0.H_2.F) that the panel and assistant views call through `import graphics.ColorUtils as H_2`. */
    @JvmStatic
    fun F(color: Long): Int = toArgb(color)

    /** The ARGB int of a packed Compose color with its alpha forced to full. */
    @JvmStatic
    fun toOpaque(color: Long): Int = toArgb(color) or 0xFF000000.toInt()

    @JvmStatic
    fun alpha(color: Long): Float = color(color).alpha

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

    /** [foreground] drawn over [background]. */
    @JvmStatic
    fun blend(background: Long, foreground: Long): Long =
        color(foreground).compositeOver(color(background)).value.toLong()

    /** The packed value of a TransformOrigin: x fraction in the high 32 bits, y in the low. */
    @JvmStatic
    fun transformOrigin(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun toRect(rect: android.graphics.Rect): Rect = rect.toComposeRect()

    @JvmStatic
    fun filterQualityEquals(quality: Int, other: Int): Boolean = quality == other

    @JvmStatic
    fun strokeCapEquals(cap: Int, other: Int): Boolean = cap == other

    @JvmStatic
    fun strokeJoinEquals(join: Int, other: Int): Boolean = join == other

    @JvmStatic
    fun blendModeEquals(mode: Int, other: Int): Boolean = mode == other

    /** Compose blend modes are numbered in the order of the platform's BlendMode constants. */
    @JvmStatic
    fun toAndroidBlendMode(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.values()[mode]

    /** The Porter-Duff mode of a Compose blend mode; the modes it lacks draw as source-over. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode =
        when (mode) {
            0 -> PorterDuff.Mode.CLEAR
            1 -> PorterDuff.Mode.SRC
            2 -> PorterDuff.Mode.DST
            3 -> PorterDuff.Mode.SRC_OVER
            4 -> PorterDuff.Mode.DST_OVER
            5 -> PorterDuff.Mode.SRC_IN
            6 -> PorterDuff.Mode.DST_IN
            7 -> PorterDuff.Mode.SRC_OUT
            8 -> PorterDuff.Mode.DST_OUT
            9 -> PorterDuff.Mode.SRC_ATOP
            10 -> PorterDuff.Mode.DST_ATOP
            11 -> PorterDuff.Mode.XOR
            12 -> PorterDuff.Mode.ADD
            13 -> PorterDuff.Mode.MULTIPLY
            14 -> PorterDuff.Mode.SCREEN
            15 -> PorterDuff.Mode.OVERLAY
            16 -> PorterDuff.Mode.DARKEN
            17 -> PorterDuff.Mode.LIGHTEN
            else -> PorterDuff.Mode.SRC_OVER
        }
}
