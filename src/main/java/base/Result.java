package base;

/**
 * kotlin.Result as Java code makes and reads it (Java cannot call its box and unbox): a value, or
 * a kotlin.Result.Failure holding the error. ComponentLoader hands the dictionary components it
 * parsed to ParseResultListener in these.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The error a failed value holds, or null for a success. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
