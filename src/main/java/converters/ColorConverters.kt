package converters

import android.graphics.Color

/** Text-to-value converters of stored settings. */
object ColorConverters {
    /** A color string ("#RRGGBB", "#AARRGGBB" or a color name) as its ARGB int, or null when it is not a color. */
    @JvmField
    val stringToColor: (Any?) -> Any? = { value ->
        (value as? String)?.let { text -> try { Color.parseColor(text) } catch (e: IllegalArgumentException) { null } }
    }
}
