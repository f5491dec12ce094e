package coroutines2;

/**
 * A coroutine job (kotlinx.coroutines.Job) under the name the banner controller cancels its jobs by:
 * cancel(null) cancels it without a cause.
 */
public interface Cancellable extends kotlinx.coroutines.Job {
}
