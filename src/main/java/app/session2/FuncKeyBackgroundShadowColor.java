/*
 * Immutable wrapper around one long shadow value; equality, hash and text all derive from that
 * single field.
 */
package app.session2;

public final class FuncKeyBackgroundShadowColor {
    public final long value;
    public FuncKeyBackgroundShadowColor(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FuncKeyBackgroundShadowColor) {
            return value == ((FuncKeyBackgroundShadowColor) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
    @Override
    public final String toString() {
        // A value of 255 prints as FuncKeyBackgroundShadowColor(value=255).
        return "FuncKeyBackgroundShadowColor(value=" + value + ")";
    }
}
