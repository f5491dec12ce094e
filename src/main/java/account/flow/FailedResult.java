/*
 * Error result holding a Throwable; its only difference from the siblings is its type.
 */
package account.flow;

public final class FailedResult extends ErrorResult {
    public final Throwable cause;

    public FailedResult(Throwable th) {
        this.cause = th;
    }

    @Override // account.flow.ErrorResult
    public final Throwable getCause() {
        return this.cause;
    }
}
