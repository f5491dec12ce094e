/*
 * Immutable wrapper around one long shadow value; equality, hash and text all come from that
 * field, and it never equals another wrapper type holding the same long.
 */
package app.session2;

public final class InputKeyBackgroundShadowColor {
    public final long value;
    public InputKeyBackgroundShadowColor(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputKeyBackgroundShadowColor) {
            return value == ((InputKeyBackgroundShadowColor) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
    @Override
    public final String toString() {
        return "InputKeyBackgroundShadowColor(value=" + value + ")";
    }
}
