package core;

import java.util.Map;

/**
 * The one unchecked exception the code throws for its failure cases: a branch that no value
 * matched (the int and boolean forms carry no message), and a failure with a message, with or
 * without its cause, and with its parameters for the error report.
 */
public class CornerTypeException extends RuntimeException {
    /** Parameters reported with the error; null when none were given. */
    public final Map<?, ?> params;

    /** No branch matched the value. */
    public CornerTypeException(int unused) {
        super();
        this.params = null;
    }

    /** No branch matched the value. */
    public CornerTypeException(boolean unused) {
        super();
        this.params = null;
    }

    public CornerTypeException(String message, Throwable cause) {
        super(message, cause);
        this.params = null;
    }

    public CornerTypeException(String message, Throwable cause, int unused) {
        super(message, cause);
        this.params = null;
    }

    public CornerTypeException(String message, Map<?, ?> params) {
        super(message);
        this.params = params;
    }
}
