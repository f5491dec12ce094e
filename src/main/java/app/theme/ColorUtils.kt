package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Conversions between a packed Compose Color (as the theme tokens hold it) and an Android ARGB int.
 */
object ColorUtils {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()
}
