package app.spinner

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The Compose Color members that the colour picker's Java code calls (Java cannot name the value
 * class's own members): the channels of a packed colour, the boxed Color that its flows carry, and
 * the picker's HSV state as a flow of such colours.
 */
object PackedColor {
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** The boxed Color of a packed value, as a flow or a Compose State holds it. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** Each HSV state as the boxed Color it stands for. */
    @JvmStatic
    fun colorsOf(hsv: Flow<HsvColor>): Flow<Any> =
        hsv.map { Color.hsv(it.hue, it.saturation, it.value, it.alpha) }
}
