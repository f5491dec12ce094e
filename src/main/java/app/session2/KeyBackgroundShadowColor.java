/*
 * Immutable wrapper for one long shadow value.
 */
package app.session2;

public final class KeyBackgroundShadowColor {
    public final long value;
    public KeyBackgroundShadowColor(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, instanceof here accepts only KeyBackgroundShadowColor
        // itself, so a space or input key color with the same long is not equal.
        if (obj instanceof KeyBackgroundShadowColor) {
            return value == ((KeyBackgroundShadowColor) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
    @Override
    public final String toString() {
        return "KeyBackgroundShadowColor(value=" + value + ")";
    }
}
