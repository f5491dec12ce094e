package errors;

/**
 * A failure that carries the text it concerns and a code saying which step failed (TraceWriter
 * throws code 1 when a trace line could not be written after all its retries).
 */
public final class CodedException extends IllegalStateException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
