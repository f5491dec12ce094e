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
}
