package chars

/** Character classes the input logic decides spacing by. */
object CharTypes {
    /**
     * Whether [c] is a special character: neither a letter, a digit nor white space (punctuation, symbols,
     * emoji parts). After such a character a picked suggestion gets no automatic space before it.
     */
    @JvmStatic
    fun isSpecialChar(c: Char): Boolean = !Character.isLetterOrDigit(c) && !Character.isWhitespace(c)
}
