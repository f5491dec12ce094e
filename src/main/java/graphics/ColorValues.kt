package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose colours in their packed Long form, as compiled code holds them: the settings screens'
 * scaffold container colour (transparent: the screens paint their own background, as the
 * suggestions settings screen's scaffold does), equality of two packed colours, and the Color
 * companion that compiled hashCode()s touch.
 */
object ColorValues {
    @JvmField val BACKGROUND: Long = Color.Transparent.value.toLong()

    @JvmField val marker: Color.Companion = Color

    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
