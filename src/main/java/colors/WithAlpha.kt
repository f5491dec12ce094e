package colors

import androidx.core.graphics.ColorUtils

/** This ARGB colour with its alpha set to alpha (0 to 1): 0.16f gives alpha 40 (0.16 * 255, truncated). */
fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())
