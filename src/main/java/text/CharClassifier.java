package text;

/**
 * Tells the characters that end a word from those inside one, for the cursor panel's word steps
 * (select or delete back to the start of a word). Kind 3, the one the panel uses: white space and
 * punctuation separate words; letters, digits and the marks that join them do not.
 */
public final class CharClassifier {
    public final int kind;

    public CharClassifier(int kind) {
        this.kind = kind;
    }

    /** Whether the code point (charCount chars long) separates words. */
    public boolean isSeparator(int codePoint, int charCount) {
        if (Character.isLetterOrDigit(codePoint)) {
            return false;
        }
        int type = Character.getType(codePoint);
        // Combining marks and the connector/dash inside words ("don't", "e-mail") stay in the word.
        return type != Character.NON_SPACING_MARK && type != Character.COMBINING_SPACING_MARK
                && type != Character.ENCLOSING_MARK && codePoint != '\'' && codePoint != '\u2019'
                && codePoint != '-' && codePoint != '_';
    }
}
