package codec;

/**
 * How the JSON writer escapes a char of a quoted string (chars below 0x5d; '\\' is the highest one
 * escaped). MARKERS[c] is 0 when c is written as it is, 1 when c is written as ESCAPES[c] (the
 * control chars without a short form, as \\u00XX), and otherwise the letter written after a
 * backslash ('"', '\\', 'b', 't', 'n', 'f', 'r').
 */
public final class EscapeTables {
    public static final byte[] MARKERS = new byte[93];
    public static final String[] ESCAPES = new String[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            MARKERS[c] = 1;
            ESCAPES[c] = String.format("\\u%04x", c);
        }
        mark('"', '"');
        mark('\\', '\\');
        mark('\b', 'b');
        mark('\t', 't');
        mark('\n', 'n');
        mark('\f', 'f');
        mark('\r', 'r');
    }

    private EscapeTables() {
    }

    private static void mark(char c, char letter) {
        MARKERS[c] = (byte) letter;
        ESCAPES[c] = "\\" + letter;
    }
}
