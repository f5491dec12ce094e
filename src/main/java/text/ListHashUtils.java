package text;

/**
 * String building for messages: a prefix, then the value, in the argument order the callers use
 * (value first, prefix after).
 */
public final class ListHashUtils {
    private ListHashUtils() {
    }

    /** builder, then value, then suffix, as one string. */
    public static String appendAll(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix followed by value. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** A builder holding prefix, value and separator, for the caller to go on appending. */
    public static StringBuilder builderWithPrefix(int value, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(separator);
        return builder;
    }
}
