/*
 * Exception for a Task completed a second time; fromCompletedTask builds its message from how the
 * task had already finished.
 */
package app.markdown;

import com.google.android.gms.tasks.Task;

public final class DuplicateTaskCompletionException extends IllegalStateException {
    public DuplicateTaskCompletionException(String existingDetail) {
        super(existingDetail);
    }

    public DuplicateTaskCompletionException(String existingDetail, int unused) {
        super(existingDetail);
    }

    public DuplicateTaskCompletionException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public static IllegalStateException fromCompletedTask(Task taskToExtractFrom) {
        // An incomplete task yields a plain IllegalStateException, which is returned rather than
        // thrown.
        if (!taskToExtractFrom.isComplete()) {
            return new IllegalStateException(
                    "DuplicateTaskCompletionException can only be created from completed Task.");
        }

        final String failureCause;
        final Exception exception = taskToExtractFrom.getException();
        // The exception is checked first, so a failed task reports failure with its exception
        // attached as cause.
        if (exception != null) {
            failureCause = "failure";
            return new DuplicateTaskCompletionException("Complete with: " + failureCause, exception);
        } else if (taskToExtractFrom.isSuccessful()) {
            Object result = taskToExtractFrom.getResult();
            failureCause = "result "+ result;
        } else if (taskToExtractFrom.isCanceled()) {
            failureCause = "cancellation";
        } else {
            failureCause = "unknown issue";
        }
        // A successful task with result 42 gives "Complete with: result 42"; exception is null on
        // this path, so no cause is set.
        String detailMessage = "Complete with: " + failureCause;
        return new DuplicateTaskCompletionException(detailMessage, exception);
    }
}
