/*
 * Field-less payload that tells the tone-button row to show its first button. All instances
 * compare equal and share one hash code.
 */
package app.style;

public final class RetryVisibilityChanged implements PayloadChange {
    @Override
    public final boolean equals(Object other) {
        // Any other RetryVisibilityChanged is equal, because there is no state to compare.
        if (!(other instanceof RetryVisibilityChanged)) {
            return false;
        }
        ((RetryVisibilityChanged) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "RetryButtonVisibilityChanged(retryButtonVisible=true)";
    }
}
