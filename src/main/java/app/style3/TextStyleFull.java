/*
 * Immutable text style of eight properties, led by enabled, with a mask-driven copy, value
 * equality and a combined hash. copy delegates to copy$default, which starts from the source's
 * values and takes each argument whose mask bit is clear. One alias field mirrors spacingValue and
 * is ignored by equality and the hash. Long values use ThemeConstants.areEqual and the float uses
 * Float.compare.
 */
package app.style3;

import hashing.FloatHashing;
import app.theme.ThemeConstants;

public final class TextStyleFull {
    /**
     * Flags false, scale 0 and all four long slots UNSPECIFIED.
     */
    public static final TextStyleFull DEFAULT = new TextStyleFull(false, ThemeConstants.UNSPECIFIED, 0.0f, false, ThemeConstants.UNSPECIFIED, false, ThemeConstants.UNSPECIFIED, ThemeConstants.UNSPECIFIED);
    public final long colorValue;
    public final boolean bold;
    public final boolean enabled;
    public final boolean italic;
    public final long sizeValue;
    public final long spacingValue;
    public final long heightValue;
    public final float scale;
    // The theme editor's rows (app.fenladex.ComposableLambda) read these properties under these names.
    public final long textColor;

    public TextStyleFull(boolean enabled, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, long heightValue) {
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.scale = scale;
        this.bold = bold;
        this.sizeValue = sizeValue;
        this.italic = italic;
        this.spacingValue = spacingValue;
        this.heightValue = heightValue;
        // Always the same as spacingValue, so a copy that changes spacingValue changes textColor
        // too.
        this.textColor = spacingValue;
    }

    // A set bit in the mask keeps the current value of that property.
    public static TextStyleFull copy$default(TextStyleFull textStyleFull, boolean enabled, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, long heightValue, int mask) {
        boolean newEnabled = textStyleFull.enabled;
        long newColorValue = textStyleFull.colorValue;
        float newScale = textStyleFull.scale;
        boolean newBold = textStyleFull.bold;
        long newSizeValue = textStyleFull.sizeValue;
        boolean newItalic = textStyleFull.italic;
        long newSpacingValue = textStyleFull.spacingValue;
        long newHeightValue = textStyleFull.heightValue;
        // Bits follow the parameters: 1 enabled, 2 colorValue, 4 scale, 8 bold, 16 sizeValue, 32
        // italic, 64 spacingValue, 128 heightValue; mask 192 keeps spacingValue and heightValue
        // and takes the other six arguments.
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
            newSizeValue = sizeValue;
        }
        if ((mask & 32) == 0) {
            newItalic = italic;
        }
        if ((mask & 64) == 0) {
            newSpacingValue = spacingValue;
        }
        if ((mask & 128) == 0) {
            newHeightValue = heightValue;
        }
        textStyleFull.getClass();
        // Same argument order as the constructor, so each value reaches its own slot.
        return new TextStyleFull(newEnabled, newColorValue, newScale, newBold, newSizeValue, newItalic, newSpacingValue, newHeightValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleFull)) {
            return false;
        }
        TextStyleFull other = (TextStyleFull) obj;
        // Compares the eight properties in constructor order; textColor is not checked because it
        // only repeats spacingValue.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!ThemeConstants.areEqual(this.colorValue, other.colorValue)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and tells 0.0f from -0.0f.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        if (!ThemeConstants.areEqual(this.sizeValue, other.sizeValue)) {
            return false;
        }
        if (this.italic != other.italic) {
            return false;
        }
        if (!ThemeConstants.areEqual(this.spacingValue, other.spacingValue)) {
            return false;
        }
        return ThemeConstants.areEqual(this.heightValue, other.heightValue);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with 31 times the hash of enabled.
        int result = Boolean.hashCode(this.enabled) * 31;
        int stability = ThemeConstants.STABILITY;
        // Folds in colorValue, scale, bold, sizeValue, italic and spacingValue with the multiplier
        // 31, then adds the hash of heightValue, matching the properties compared in equals.
        return Long.hashCode(this.heightValue) + FloatHashing.combineLong(FloatHashing.combineBoolean(FloatHashing.combineLong(FloatHashing.combineBoolean(FloatHashing.combineFloat(FloatHashing.combineLong(result, 31, this.colorValue), this.scale, 31), 31, this.bold), 31, this.sizeValue), 31, this.italic), 31, this.spacingValue);
    }

    /** The copy that the theme editor's view model calls: the properties whose mask bit is set keep their current value. */
    public static TextStyleFull copy(TextStyleFull textStyleFull, boolean enabled, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, long heightValue, int mask) {
        return copy$default(textStyleFull, enabled, colorValue, scale, bold, sizeValue, italic, spacingValue, heightValue, mask);
    }
}
