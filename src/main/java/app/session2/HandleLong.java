/*
 * Immutable value holding one long under its base type; two instances are equal exactly when their
 * longs match, and the hash comes from Long.hashCode.
 */
package app.session2;

public final class HandleLong extends keytheme.ModeStroke {
    public final long value;
    public HandleLong(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HandleLong) {
            return value == ((HandleLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
