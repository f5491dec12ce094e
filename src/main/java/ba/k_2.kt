package ba

/**
 * Kotlin's text functions under the shrunk name the code calls them by (kotlin.text's StringsKt).
 * Only the members its callers use: y0 = isBlank, v0 = indexOf(Char, startIndex), U0 = trim,
 * P0 = substringAfter(Char), R0 = substringBefore(Char).
 */
object k_2 {
    /** CharSequence.isBlank: empty or only whitespace. */
    @JvmStatic
    fun y0(text: CharSequence): Boolean = text.isBlank()

    /** CharSequence.indexOf(char, startIndex) (ignoreCase at its default, false; mask is the call's default mask). */
    @JvmStatic
    fun v0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)

    /** CharSequence.trim: without leading and trailing whitespace. */
    @JvmStatic
    fun U0(text: CharSequence): CharSequence = text.trim()

    /** String.substringAfter(delimiter): the text after its first delimiter, or all of it when there is none. */
    @JvmStatic
    fun P0(text: String, delimiter: Char): String = text.substringAfter(delimiter)

    /** String.substringBefore(delimiter): the text before its first delimiter, or all of it when there is none. */
    @JvmStatic
    fun R0(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** String.startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun k0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
