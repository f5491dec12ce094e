/*
 * Immutable text style of eight properties, led by underline, with a mask-driven copy, value
 * equality and a combined hash. copy delegates to copy$default, which begins with the source's
 * values and takes each argument whose mask bit is clear, then rebuilds through the constructor.
 * The constructor mirrors four values into alias fields that equality and the hash ignore. Long
 * values use ThemeConstants.areEqual and the float uses Float.compare.
 */
package app.style3;

import hashing.FloatHashing;
import app.theme.ThemeConstants;

public final class TextStyleConfig {
    /**
     * Flags false, scale 0 and all four long slots UNSPECIFIED.
     */
    public static final TextStyleConfig DEFAULT = new TextStyleConfig(false, ThemeConstants.UNSPECIFIED, 0.0f, false, ThemeConstants.UNSPECIFIED, false, ThemeConstants.UNSPECIFIED, ThemeConstants.UNSPECIFIED);
    public final long colorValue;
    public final boolean bold;
    public final boolean underline;
    public final boolean italic;
    public final long sizeValue;
    public final long spacingValue;
    public final long heightValue;
    public final float scale;
    // The theme editor's rows (app.fenladex.ComposableLambda) read these properties under these names.
    public final float fontChoice;
    public final long shadowColor;
    public final long outlineColor;
    public final long highlightColor;

    public TextStyleConfig(boolean underline, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, long heightValue) {
        this.underline = underline;
        this.colorValue = colorValue;
        this.scale = scale;
        this.bold = bold;
        this.sizeValue = sizeValue;
        this.italic = italic;
        this.spacingValue = spacingValue;
        this.heightValue = heightValue;
        // fontChoice repeats scale, shadowColor sizeValue, outlineColor spacingValue and
        // highlightColor heightValue, so they always track those properties through copy.
        this.fontChoice = scale;
        this.shadowColor = sizeValue;
        this.outlineColor = spacingValue;
        this.highlightColor = heightValue;
    }

    // A set bit in the mask keeps the current value of that property.
    public static TextStyleConfig copy$default(TextStyleConfig textStyleConfig, boolean underline, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, long heightValue, int mask) {
        boolean newUnderline = textStyleConfig.underline;
        long newColorValue = textStyleConfig.colorValue;
        float newScale = textStyleConfig.scale;
        boolean newBold = textStyleConfig.bold;
        long newSizeValue = textStyleConfig.sizeValue;
        boolean newItalic = textStyleConfig.italic;
        long newSpacingValue = textStyleConfig.spacingValue;
        long newHeightValue = textStyleConfig.heightValue;
        // Bits follow the parameters: 1 underline, 2 colorValue, 4 scale, 8 bold, 16 sizeValue, 32
        // italic, 64 spacingValue, 128 heightValue; mask 255 returns an equal copy and mask 0
        // takes every argument.
        if ((mask & 1) == 0) {
            newUnderline = underline;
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
        textStyleConfig.getClass();
        // Same argument order as the constructor, so no property is swapped.
        return new TextStyleConfig(newUnderline, newColorValue, newScale, newBold, newSizeValue, newItalic, newSpacingValue, newHeightValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleConfig)) {
            return false;
        }
        TextStyleConfig other = (TextStyleConfig) obj;
        // The eight properties are compared in constructor order; the aliases are skipped because
        // they only repeat them.
        if (this.underline != other.underline) {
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
        // Seeds the hash with 31 times the hash of underline.
        int result = Boolean.hashCode(this.underline) * 31;
        int stability = ThemeConstants.STABILITY;
        // Folds in colorValue, scale, bold, sizeValue, italic and spacingValue in order with the
        // multiplier 31, then adds the hash of heightValue, covering the same properties as
        // equals.
        return Long.hashCode(this.heightValue) + FloatHashing.combineLong(FloatHashing.combineBoolean(FloatHashing.combineLong(FloatHashing.combineBoolean(FloatHashing.combineFloat(FloatHashing.combineLong(result, 31, this.colorValue), this.scale, 31), 31, this.bold), 31, this.sizeValue), 31, this.italic), 31, this.spacingValue);
    }

    /** The copy that the theme editor's view model calls: the properties whose mask bit is set keep their current value. */
    public static TextStyleConfig copy(TextStyleConfig textStyleConfig, boolean underline, long colorValue, float scale, boolean bold, long sizeValue, boolean italic, long spacingValue, long heightValue, int mask) {
        return copy$default(textStyleConfig, underline, colorValue, scale, bold, sizeValue, italic, spacingValue, heightValue, mask);
    }
}
