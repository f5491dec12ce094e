/*
 * Base of the error results; each subclass only exposes a cause.
 */
package account.flow;

public abstract class ErrorResult {
    public abstract Throwable getCause();
}
