package app.util;

import java.util.regex.Pattern;

/** String helpers for the speech analytics (result length and token count of a recognized text). */
public final class StringUtils {
    /** One or more whitespace characters: the separator between tokens. */
    public static final Pattern SPACES = Pattern.compile("\\s+");

    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static String strip(String text) {
        return text.strip();
    }

    /** Whether the text is empty or whitespace only. */
    public static boolean isBlank(String text) {
        return text.isBlank();
    }
}
