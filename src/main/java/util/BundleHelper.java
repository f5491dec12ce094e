package util;

/**
 * A performer's successful coroutine result as it is handed on: kotlin.Result keeps a success as
 * the value itself (only a failure is wrapped, in kotlin.Result.Failure), so wrap returns it as is.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** Result.success(value) in its stored form: the value. */
    public static Object wrap(Object value) {
        return value;
    }
}
