package text

/** Measures words in the text around the cursor. */
object WordMeasure {
    /**
     * The length in chars of the word that [text] ends with: the trailing run of letters, digits, apostrophes and
     * in-word hyphens (0 for none or null text). The suggestion pick deletes that many chars before the cursor to
     * put the picked word in its place.
     */
    @JvmStatic
    fun trailingWordLength(text: CharSequence?): Int {
        if (text == null) return 0
        var i = text.length
        while (i > 0) {
            val cp = Character.codePointBefore(text, i)
            if (!(Character.isLetterOrDigit(cp) || cp == '\''.code || cp == '’'.code || (cp == '-'.code && i < text.length))) break
            i -= Character.charCount(cp)
        }
        return text.length - i
    }
}
