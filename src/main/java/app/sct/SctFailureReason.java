/*
 * Failure result identified by an int code; the two shared instances use 0 for a failed signature
 * check and 1 for a missing trusted log server.
 */
package app.sct;

public final class SctFailureReason extends SctValidationResult {
    public final int code;

    public static final SctFailureReason SIGNATURE_FAILED = new SctFailureReason(0);
    public static final SctFailureReason UNKNOWN_LOG_SERVER = new SctFailureReason(1);

    public SctFailureReason(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Only code 0 gives the signature message; every other code gives the log-server one.
        switch (code) {
            case 0:
                return "SCT signature failed verification";
            default:
                return "No trusted log server found for SCT";
        }
    }
}
