package colors

import androidx.core.graphics.ColorUtils

/** This ARGB colour with its alpha set to alpha (0 to 1): 0.16f gives alpha 40 (0.16 * 255, truncated). */
fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())

/** A theme colour (a packed Compose colour, as the theme keeps them) as an ARGB int (the sticker views' colours). */
fun Long.toColorInt(): Int = graphics.ColorUtils.toArgb(this)
