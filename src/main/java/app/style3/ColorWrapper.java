/*
 * Immutable holder of one long colour value, with DEFAULT set to ThemeConstants.UNSPECIFIED.
 * Equality goes through ThemeConstants.areEqual, while the hash uses the raw long.
 */
package app.style3;

import app.theme.ThemeConstants;

public final class ColorWrapper {
    public static final ColorWrapper DEFAULT = new ColorWrapper(ThemeConstants.UNSPECIFIED);
    public final long colorValue;

    public ColorWrapper(long colorValue) {
        this.colorValue = colorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorWrapper)) {
            return false;
        }
        ColorWrapper other = (ColorWrapper) obj;
        // Compares through ThemeConstants.areEqual rather than ==, matching how the style classes
        // compare their long values.
        return ThemeConstants.areEqual(this.colorValue, other.colorValue);
    }

    @Override
    public final int hashCode() {
        int stability = ThemeConstants.STABILITY;
        return Long.hashCode(this.colorValue);
    }
}
