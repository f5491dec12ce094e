package textutil;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Prepares the query of a panel search (emoji, GIF): blank checks, Unicode normalization (NFKC,
 * trimmed) and runs of white space, which the callers turn into one space each.
 * Only the panel searches use it.
 */
public final class JsonEncoder {
    /** One run of white space. */
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");

    private JsonEncoder() {
    }

    /** True for null, empty or white-space-only text. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The same as isBlank. */
    public static boolean isEmpty(CharSequence text) {
        return isBlank(text);
    }

    /** The text in Unicode NFKC form, trimmed. */
    public static String normalizeText(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFKC).trim();
    }

    /** The same as normalizeText. */
    public static String normalize(String text) {
        return normalizeText(text);
    }
}
