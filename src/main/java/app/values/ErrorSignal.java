/*
 * Queued item carrying an error that drain hands to onError.
 */
package app.values;

public final class ErrorSignal implements Wrapped {
    public final Throwable error;

    public ErrorSignal(Throwable throwable) {
        this.error = throwable;
    }
}
