package text;

import java.util.List;

/**
 * Small string and list helpers for messages: a prefix then a value, builders that the caller goes
 * on appending to, and reading a list from its end.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** prefix followed by value. */
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    /** A builder holding prefix, value and separator, for the caller to go on appending. */
    public static StringBuilder indexMessage(int value, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(separator);
        return builder;
    }

    /** A builder holding prefix, first, separator, second, separator2, for the caller to go on appending. */
    public static StringBuilder rangeMessage(int first, int second, String prefix, String separator, String separator2) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(separator2);
        return builder;
    }

    /** builder, then value, then suffix, as one string. */
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Whether text holds part, comparing case-insensitively when ignoreCase is set. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }

    /** The element count places from the end: 1 gives the last one. */
    public static Object fromEnd(List list, int count) {
        return list.get(list.size() - count);
    }
}
