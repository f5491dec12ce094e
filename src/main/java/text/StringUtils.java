package text;

/**
 * Code point and word helpers for the text typed so far.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /** The code points of text in order; a surrogate pair gives one entry. */
    public static int[] toCodePointArray(CharSequence text) {
        int length = text.length();
        int[] codePoints = new int[Character.codePointCount(text, 0, length)];
        int index = 0;
        for (int i = 0; i < length; i = Character.offsetByCodePoints(text, i, 1)) {
            codePoints[index++] = Character.codePointAt(text, i);
        }
        return codePoints;
    }

    /**
     * Whether the last word of text (what follows its last whitespace) reads as a web address:
     * it has a scheme ("://"), starts with "www.", or has a dot before a slash ("site.com/").
     * Such a word keeps its dots and slashes rather than ending a sentence there.
     */
    public static boolean looksLikeUrl(CharSequence text) {
        int end = text.length();
        int start = end;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        String word = text.subSequence(start, end).toString().toLowerCase(java.util.Locale.ROOT);
        if (word.isEmpty()) {
            return false;
        }
        if (word.contains("://") || word.startsWith("www.")) {
            return true;
        }
        int slash = word.indexOf('/');
        return slash > 0 && word.lastIndexOf('.', slash) > 0;
    }
}
