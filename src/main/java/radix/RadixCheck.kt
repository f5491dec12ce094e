@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package radix

/** Kotlin's radix check for number-to-text conversions. */
object RadixCheck {

    /** Returns radix, or throws IllegalArgumentException when it is outside 2..36. */
    @JvmStatic
    fun checkRadix(radix: Int): Int = kotlin.text.checkRadix(radix)
}
