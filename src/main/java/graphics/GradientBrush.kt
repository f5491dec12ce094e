package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Compose's linear gradient brush (Brush.linearGradient) under the name the Java callers construct:
 * (colors, stops or null, start, end), each offset a packed long (x bits high, y bits low). The
 * colours are Compose Colors, boxed or as packed longs.
 */
class GradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val gradient: ShaderBrush = run {
        val colorList = colors.map { if (it is Color) it else if (it is colors.ThemeConstants) Color(it.color.toULong()) else Color((it as Long).toULong()) }
        val from = offset(start)
        val to = offset(end)
        (if (stops == null) {
            Brush.linearGradient(colorList, from, to)
        } else {
            Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = from, end = to)
        }) as ShaderBrush
    }

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientBrush && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()

    override fun toString(): String = gradient.toString()

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
