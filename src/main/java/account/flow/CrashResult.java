/*
 * Error result wrapping a Throwable; callers tell it apart from the other subclasses by its class.
 */
package account.flow;

public final class CrashResult extends ErrorResult {
    public final Throwable cause;

    public CrashResult(Throwable th) {
        this.cause = th;
    }

    @Override // account.flow.ErrorResult
    public final Throwable getCause() {
        return this.cause;
    }
}
