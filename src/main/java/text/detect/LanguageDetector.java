package text.detect;

/** Reads recognised text for telemetry. */
public final class LanguageDetector {
    private LanguageDetector() {
    }

    /** The number of words in text (runs of letters or digits); 0 for blank text. */
    public static int detect(String text) {
        int words = 0;
        boolean inWord = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            boolean letter = Character.isLetterOrDigit(cp);
            if (letter && !inWord) {
                words++;
            }
            inWord = letter;
            i += Character.charCount(cp);
        }
        return words;
    }

    /**
     * Whether the typed text is complete enough to translate at once: its last character ends a
     * word (a space or punctuation); otherwise the translator waits for more typing.
     */
    public static boolean isComplete(String text) {
        if (text.isEmpty()) {
            return false;
        }
        int last = text.codePointBefore(text.length());
        return Character.isWhitespace(last) || (!Character.isLetterOrDigit(last) && Character.getType(last) != Character.DASH_PUNCTUATION);
    }
}
