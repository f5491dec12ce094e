package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Compose Color as the settings' style classes hold it, a packed long: the unspecified colour,
 * colour equality, a copy with another alpha, and the stability marker their hash/bind code reads.
 * An instance is one colour boxed ([packed]), as Java code that can't hold a Color passes it on.
 */
class ThemeConstants(@JvmField val packed: Long) {
    /** The boxed colour. */
    fun color(): Color = Color(packed.toULong())

    companion object {
        /** Color.Unspecified, packed. */
        @JvmField
        val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** The stability of the colour values (stable). */
        @JvmField
        val STABILITY: Int = 0

        @JvmField
        val INIT: Int = 0

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
