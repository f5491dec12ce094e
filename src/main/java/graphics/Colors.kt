package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose colours as packed values (Long), as the screens hold them: the transparent and the
 * "unspecified" colour, equality, and a copy with another alpha.
 */
object Colors {
    /** Fully transparent black. */
    @JvmField val CLEAR: Long = Color.Transparent.value.toLong()

    /** The same transparent colour, under the name the account screens use. */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified: "no colour set", which the style encoders skip. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /**
     * Color.Unspecified again, under the name the account buttons pass for the colours they leave
     * to the theme (what a defaulted colour parameter is passed as, so the material defaults apply).
     */
    @JvmField val neutral: Long = Color.Unspecified.value.toLong()

    /**
     * The boxed Compose Color of a packed value: what Java code passes where a Kotlin parameter or
     * list element is a nullable Color (Java can't construct the box itself).
     */
    @JvmStatic
    fun box(value: Long): Color? = Color(value.toULong())

    /** The packed value of a boxed Compose Color (a State's value read from Java). */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** Whether two packed colours are the same colour. */
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The colour with its alpha replaced. */
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
