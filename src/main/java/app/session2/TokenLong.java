/*
 * Immutable value holding one long under its base type, equal only to another TokenLong with the
 * same long and hashed by Long.hashCode.
 */
package app.session2;

public final class TokenLong extends keytheme.ModeFill {
    public final long value;
    public TokenLong(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TokenLong) {
            return value == ((TokenLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
