/*
 * Immutable wrapper for one long shadow value; unlike the other shadow color types it also has a
 * getter, and its equality, hash and text all come from that field.
 */
package app.session2;

public final class SpaceKeyBackgroundShadowColor {
    public final long value;
    public SpaceKeyBackgroundShadowColor(long value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpaceKeyBackgroundShadowColor) {
            return value == ((SpaceKeyBackgroundShadowColor) obj).value;
        }
        return false;
    }
    public final long getValue() {
        return this.value;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
    @Override
    public final String toString() {
        // A value of 0 prints as SpaceKeyBackgroundShadowColor(value=0).
        return "SpaceKeyBackgroundShadowColor(value=" + value + ")";
    }
}
