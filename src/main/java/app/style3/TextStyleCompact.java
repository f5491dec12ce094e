/*
 * Immutable five-property text style with a mask-driven copy, value equality and a combined hash,
 * plus one flag derived from the device. copy delegates to copy$default, which starts from the
 * current values and takes the arguments whose mask bit is clear. supportedOnApi31 is computed in
 * the constructor from enabled and the running SDK level and is left out of equals and hashCode.
 */
package app.style3;

import android.os.Build;

import hashing.FloatHashing;
import app.theme.ThemeConstants;

public final class TextStyleCompact {
    /**
     * Scale 0, both longs UNSPECIFIED and both flags false, so supportedOnApi31 is false too.
     */
    public static final TextStyleCompact DEFAULT = new TextStyleCompact(0.0f, ThemeConstants.UNSPECIFIED, ThemeConstants.UNSPECIFIED, false, false);
    public final long colorValue;
    public final boolean bold;
    public final boolean enabled;
    public final long spacingValue;
    public final boolean supportedOnApi31;
    public final float scale;

    // A set bit in the mask keeps the current value of that property.
    public static TextStyleCompact copy$default(TextStyleCompact textStyleCompact, boolean enabled, long colorValue, float scale, boolean bold, long spacingValue, int mask) {
        boolean newEnabled = textStyleCompact.enabled;
        long newColorValue = textStyleCompact.colorValue;
        float newScale = textStyleCompact.scale;
        boolean newBold = textStyleCompact.bold;
        long newSpacingValue = textStyleCompact.spacingValue;
        // Bits follow copy's parameter order: 1 enabled, 2 colorValue, 4 scale, 8 bold, 16
        // spacingValue; mask 17 keeps enabled and spacingValue and takes the other three
        // arguments.
        if ((mask & 1) == 0) {
            newEnabled = enabled;
        }
        if ((mask & 2) == 0) {
            newColorValue = colorValue;
        }
        if ((mask & 4) == 0) {
            newScale = scale;
        }
        if ((mask & 8) == 0) {
            newBold = bold;
        }
        if ((mask & 16) == 0) {
            newSpacingValue = spacingValue;
        }
        textStyleCompact.getClass();
        // The constructor takes scale first and the two flags last, so the values are reordered
        // here rather than passed in copy's order.
        return new TextStyleCompact(newScale, newColorValue, newSpacingValue, newEnabled, newBold);
    }

    public TextStyleCompact(float scale, long colorValue, long spacingValue, boolean enabled, boolean bold) {
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.scale = scale;
        this.bold = bold;
        this.spacingValue = spacingValue;
        // Fixed when the object is built; on an API 30 device it stays false even when enabled is
        // true.
        this.supportedOnApi31 = enabled && Build.VERSION.SDK_INT >= 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleCompact)) {
            return false;
        }
        TextStyleCompact other = (TextStyleCompact) obj;
        // supportedOnApi31 is not compared, since on one device it follows from enabled.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!ThemeConstants.areEqual(this.colorValue, other.colorValue)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        return ThemeConstants.areEqual(this.spacingValue, other.spacingValue);
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 times the hash of enabled, folds in colorValue, scale and bold with the
        // multiplier 31, then adds the hash of spacingValue.
        int result = Boolean.hashCode(this.enabled) * 31;
        int stability = ThemeConstants.STABILITY;
        return Long.hashCode(this.spacingValue) + FloatHashing.combineBoolean(FloatHashing.combineFloat(FloatHashing.combineLong(result, 31, this.colorValue), this.scale, 31), 31, this.bold);
    }

    /** The copy that the theme editor's view model calls: the properties whose mask bit is set keep their current value. */
    public static TextStyleCompact copy(TextStyleCompact textStyleCompact, boolean enabled, long colorValue, float scale, boolean bold, long spacingValue, int mask) {
        return copy$default(textStyleCompact, enabled, colorValue, scale, bold, spacingValue, mask);
    }
}
