package caps;

import java.util.regex.Pattern;

/** Patterns the typing session splits text with (the words before the cursor). */
public final class TextPatterns {
    /** One or more whitespace chars. */
    public static final Pattern SPACE_PATTERN = Pattern.compile("\\s+");

    private TextPatterns() {
    }
}
