/*
 * Error result holding a Throwable; its only difference from the siblings is its type.
 */
package account.flow;

public final class ExceptionResult extends ErrorResult {
    public final Throwable cause;

    public ExceptionResult(Throwable th) {
        this.cause = th;
    }

    @Override // account.flow.ErrorResult
    public final Throwable getCause() {
        return this.cause;
    }
}
