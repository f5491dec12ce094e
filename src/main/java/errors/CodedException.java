package errors;

/**
 * An error carrying the text it concerns and a code telling what failed (1: the text could not be
 * written to the trace marker).
 */
public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
