/*
 * Cancellation exception that carries the timeout coroutine that raised it; the field is
 * transient, so serialization skips it.
 */
package coroutines2;

public final class TimeoutCancellationException extends java.util.concurrent.CancellationException {

    public TimeoutCancellationException(java.lang.String message, TimeoutCoroutine coroutine) {
        super(message);
        this.coroutine = coroutine;
    }

    public final transient TimeoutCoroutine coroutine;

}
