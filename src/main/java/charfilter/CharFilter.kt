package charfilter

/** Which characters a text comparison may skip (InternalUtils.filterSpans drops changes made of them alone). */
object CharFilter {
    /** Whitespace is skippable; punctuation too when [punctuation] is set. */
    @JvmStatic
    fun isSkippable(c: Char, punctuation: Boolean): Boolean =
        c.isWhitespace() || (punctuation && !c.isLetterOrDigit())
}
