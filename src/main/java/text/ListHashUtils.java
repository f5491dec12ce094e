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

    /** builder, then a, then b, as one string. */
    public static String concat(String a, String b, StringBuilder builder) {
        return appendAll(a, b, builder);
    }

    /** builder, then value, then suffix, as one string. */
    public static String joinWithSuffix(String value, String suffix, StringBuilder builder) {
        return appendAll(value, suffix, builder);
    }

    /** prefix followed by value. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** The four parts joined in order (the list adapters' mismatch messages). */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** prefix followed by value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by value. */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    /** A builder holding prefix, value and separator, for the caller to go on appending. */
    public static StringBuilder appendBetween(int value, String prefix, String separator) {
        return builderWithPrefix(value, prefix, separator);
    }

    /** A builder holding prefix, first, separator, second, separator2, for the caller to go on appending. */
    public static StringBuilder buildMessage(int first, int second, String prefix, String separator, String separator2) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(separator2);
        return builder;
    }

    /** A builder holding prefix, first, separator, second, separator2, for the caller to go on appending. */
    public static StringBuilder buildStartFailureLog(int first, int second, String prefix, String separator, String separator2) {
        return buildMessage(first, second, prefix, separator, separator2);
    }

    /** The offset that centers (at fraction) a length scaled by scale within space. */
    public static float scaledOffset(int length, float scale, float space, float fraction) {
        return (space - length * scale) * fraction;
    }
}
