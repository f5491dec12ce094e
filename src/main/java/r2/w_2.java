package r2;

/** okhttp's header name and value checks (Headers.checkName / checkValue, private there) under the shrunk name. */
public final class w_2 {
    private w_2() {
    }

    /** A header name is not empty and holds only the printable ASCII characters 0x21..0x7E. */
    public static void d(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A header value holds only tabs and the characters 0x20..0x7E. */
    public static void e(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }
}
