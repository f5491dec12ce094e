package app.strings;

/** The list adapters' error messages: the parts joined in order, or a number after its prefix. */
public final class ListHashUtils {
    private ListHashUtils() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** prefixed(5, "Invalid viewType: ") gives "Invalid viewType: 5". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
