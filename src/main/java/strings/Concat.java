package strings;

/** String joining of the typing session (a word and the char or separator after it). */
public final class Concat {
    private Concat() {
    }

    /** A builder that starts with the text ("null" for none, as StringBuilder.append does). */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static String concat(CharSequence first, CharSequence second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
