package ba

/**
 * Kotlin's text functions under the shrunk name the code calls them by (kotlin.text's StringsKt).
 * Only the member its built callers use: y0 = isBlank.
 */
object k_2 {
    /** CharSequence.isBlank: empty or only whitespace. */
    @JvmStatic
    fun y0(text: CharSequence): Boolean = text.isBlank()
}
