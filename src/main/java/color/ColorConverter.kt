package color

import app.theme.ColorUtils

/** Compose colour value (Long) to an ARGB int, as the voice panel tints its icons and text. */
object ColorConverter {
    @JvmStatic
    fun toArgb(color: Long): Int = ColorUtils.toArgb(color)
}
