package strings;

/** Joins two strings, as the string-template code of its callers did (the rate prompt's store address, hex colours). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }
}
