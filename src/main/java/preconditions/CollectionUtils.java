package preconditions;

/** Argument checks for builders. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
