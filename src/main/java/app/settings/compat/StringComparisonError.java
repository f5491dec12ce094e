/*
 * An AssertionError that carries expected and actual strings. getMessage trims their shared prefix
 * and suffix, and passes the excerpts of the differing region to a_2.E with the base message.
 */
package app.settings.compat;

import app.jallezo.TextExcerpt;

public final class StringComparisonError extends AssertionError {
    private static final long serialVersionUID = 1;
    public final String actual;
    public final String expected;

    public StringComparisonError(String message, String expected, String actual) {
        super(message);
        this.expected = expected;
        this.actual = actual;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        String expected = this.expected;
        String actual = this.actual;
        TextExcerpt textExcerpt = new TextExcerpt();
        textExcerpt.text = expected;
        String message = super.getMessage();
        // Trimming happens only when both strings are present and differ. Otherwise the raw
        // strings are passed as they are.
        if (expected != null && actual != null && !expected.equals(actual)) {
            // Skip the common prefix
            textExcerpt.startOffset = 0;
            int minLength = Math.min(expected.length(), actual.length());
            while (true) {
                int offset = textExcerpt.startOffset;
                if (offset >= minLength || expected.charAt(offset) != actual.charAt(textExcerpt.startOffset)) {
                    break;
                }
                textExcerpt.startOffset++;
            }
            // Skip the common suffix
            int length = expected.length() - 1;
            int length2 = actual.length() - 1;
            while (true) {
                int start = textExcerpt.startOffset;
                if (length2 < start || length < start) {
                    break;
                }
                char expectedChar = expected.charAt(length);
                char actualChar = actual.charAt(length2);
                if (expectedChar != actualChar) {
                    break;
                }
                length2--;
                length--;
            }
            textExcerpt.trailingOffset = expected.length() - length;
            return com.yandex.passport.internal.ui.a_2.E(textExcerpt.excerptAround(expected), textExcerpt.excerptAround(actual), message);
        }
        return com.yandex.passport.internal.ui.a_2.E(expected, actual, message);
    }
}
