/*
 * Immutable HSV color with alpha, used as the picker state. equals compares all four components
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode folds hue, saturation
 * and value through FloatHashing.combine and adds alpha's hash.
 */
package app.spinner;

import hashing.FloatHashing;

public final class HsvColor {
    public final float hue;
    public final float saturation;
    public final float value;
    public final float alpha;

    public HsvColor(float hue, float saturation, float value, float alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.alpha = alpha;
    }

    /**
     * A set bit in mask keeps the existing component rather than taking the argument: for example,
     * mask 3 keeps hue and saturation and takes value from the argument. Alpha is always copied.
     */
    public static HsvColor copy$default(HsvColor hsvColor, float hue, float saturation, float value, int mask) {
        float newHue = (mask & 1) != 0 ? hsvColor.hue : hue;
        float newSaturation = (mask & 2) != 0 ? hsvColor.saturation : saturation;
        float newValue = (mask & 4) != 0 ? hsvColor.value : value;
        float alpha = hsvColor.alpha;
        return new HsvColor(newHue, newSaturation, newValue, alpha);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HsvColor)) {
            return false;
        }
        HsvColor hsvColor = (HsvColor) other;
        if (Float.compare(this.hue, hsvColor.hue) != 0) {
            return false;
        }
        if (Float.compare(this.saturation, hsvColor.saturation) != 0) {
            return false;
        }
        if (Float.compare(this.value, hsvColor.value) != 0) {
            return false;
        }
        return Float.compare(this.alpha, hsvColor.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int partial = FloatHashing.combine(FloatHashing.combine(Float.hashCode(this.hue) * 31, this.saturation, 31), this.value, 31);
        return Float.hashCode(this.alpha) + partial;
    }
}
