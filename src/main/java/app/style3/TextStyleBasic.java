/*
 * Immutable text style of seven properties with a mask-driven copy, value equality and a combined
 * hash. copy delegates to copy$default, which starts from the source's values and takes each
 * argument whose mask bit is clear. The constructor also mirrors four of the values into alias
 * fields that equals and hashCode never read. Long values are compared with
 * ThemeConstants.areEqual and the float with Float.compare.
 */
package app.style3;

import hashing.FloatHashing;
import app.theme.ThemeConstants;

public final class TextStyleBasic {
    /**
     * All flags are false, scale is 0 and each long slot is UNSPECIFIED.
     */
    public static final TextStyleBasic DEFAULT = new TextStyleBasic(false, ThemeConstants.UNSPECIFIED, 0.0f, false, ThemeConstants.UNSPECIFIED, false, ThemeConstants.UNSPECIFIED);
    public final long colorValue;
    public final boolean bold;
    public final boolean enabled;
    public final boolean italic;
    public final long sizeValue;
    public final long spacingValue;
    public final float scale;
    // The theme editor's rows (app.fenladex.ComposableLambda) read these properties under these names.
    public final long textColor;
    public final float fontChoice;
    public final long shadowColor;
    public final long outlineColor;

    // A set bit in the mask keeps the current value of that property.
    public static TextStyleBasic copy$default(TextStyleBasic textStyleBasic, boolean enabled, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, int mask) {
        boolean newEnabled = textStyleBasic.enabled;
        long newColorValue = textStyleBasic.colorValue;
        float newScale = textStyleBasic.scale;
        boolean newBold = textStyleBasic.bold;
        long newSizeValue = textStyleBasic.sizeValue;
        boolean newItalic = textStyleBasic.italic;
        long newSpacingValue = textStyleBasic.spacingValue;
        // Bits follow the parameter order: 1 enabled, 2 colorValue, 4 scale, 8 bold, 16 sizeValue,
        // 32 italic, 64 spacingValue; mask 6 keeps colorValue and scale and takes the other five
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
            newSizeValue = sizeValue;
        }
        if ((mask & 32) == 0) {
            newItalic = italic;
        }
        if ((mask & 64) == 0) {
            newSpacingValue = spacingValue;
        }
        textStyleBasic.getClass();
        // Argument order matches the constructor, so every property lands in its own slot.
        return new TextStyleBasic(newEnabled, newColorValue, newScale, newBold, newSizeValue, newItalic, newSpacingValue);
    }

    public TextStyleBasic(boolean enabled, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue) {
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.scale = scale;
        this.bold = bold;
        this.sizeValue = sizeValue;
        this.italic = italic;
        this.spacingValue = spacingValue;
        // textColor repeats spacingValue, fontChoice scale, shadowColor sizeValue and outlineColor
        // colorValue, so a copy that changes a property changes its alias with it.
        this.textColor = spacingValue;
        this.fontChoice = scale;
        this.shadowColor = sizeValue;
        this.outlineColor = colorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleBasic)) {
            return false;
        }
        TextStyleBasic other = (TextStyleBasic) obj;
        // Compares the seven properties in constructor order; the aliases need no check because
        // they only repeat them.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!ThemeConstants.areEqual(this.colorValue, other.colorValue)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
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
        return ThemeConstants.areEqual(this.spacingValue, other.spacingValue);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with 31 times the hash of enabled.
        int result = Boolean.hashCode(this.enabled) * 31;
        int stability = ThemeConstants.STABILITY;
        // Folds in colorValue, scale, bold, sizeValue and italic in that order with the multiplier
        // 31, then adds the hash of spacingValue, covering the same seven properties as equals.
        return Long.hashCode(this.spacingValue) + FloatHashing.combineBoolean(FloatHashing.combineLong(FloatHashing.combineBoolean(FloatHashing.combineFloat(FloatHashing.combineLong(result, 31, this.colorValue), this.scale, 31), 31, this.bold), 31, this.sizeValue), 31, this.italic);
    }

    /** The copy that the theme editor's view model calls: the properties whose mask bit is set keep their current value. */
    public static TextStyleBasic copy(TextStyleBasic textStyleBasic, boolean enabled, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, int mask) {
        return copy$default(textStyleBasic, enabled, colorValue, scale, bold, sizeValue, italic, spacingValue, mask);
    }
}
