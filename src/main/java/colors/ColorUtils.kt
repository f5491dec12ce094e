package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/**
 * Colours kept as packed Compose colour longs, and their ARGB ints.
 */
object ColorUtils {
    /** The packed colour of an ARGB value given as a long (0xAARRGGBB). */
    @JvmStatic
    fun ofLong(argb: Long): Long = Color(argb).value.toLong()

    /** The packed colour of an ARGB int. */
    @JvmStatic
    fun ofInt(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Int): Long = ofInt(argb)

    @JvmStatic
    fun toLongColor(argb: Int): Long = ofInt(argb)

    @JvmStatic
    fun with(argb: Int): Long = ofInt(argb)

    /** The ARGB int of a packed colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun toColorInt(color: Long): Int = toArgb(color)

    @JvmStatic
    fun resolveColor(color: Long): Int = toArgb(color)

    /** The packed colour of foreground drawn over background. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
