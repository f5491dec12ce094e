/*
 * Immutable bundle of button layout values. The constructor copies its arguments into public final
 * fields, but a bit mask can swap many of them for a fixed default. There are no methods, so
 * readers use the fields directly.
 */
package app.config;

import androidx.annotation.Nullable;

public final class ButtonLayoutConfig {
    public final boolean enabled;
    public final int size;

    @Nullable
    public final Integer maxWidth;

    public final int paddingStart;
    public final int paddingEnd;
    public final float alpha;
    public final float scale;

    @Nullable
    public final Integer marginTop;

    @Nullable
    public final Integer marginBottom;

    @Nullable
    public final Integer marginStart;

    @Nullable
    public final Integer marginEnd;

    @Nullable
    public final Integer radius;

    @Nullable
    public final Integer strokeWidth;

    @Nullable
    public final Integer elevation;

    @Nullable
    public final Integer shadow;

    @Nullable
    public final Integer rotation;

    @Nullable
    public final Integer translationX;

    @Nullable
    public final Integer translationY;

    @Nullable
    public final Integer zIndex;

    // Bits set in the mask select the default value of the matching parameter.
    public ButtonLayoutConfig(boolean enabled, int size, @Nullable Integer maxWidth, int paddingStart, int paddingEnd, float alpha, @Nullable Integer marginTop, @Nullable Integer marginBottom, @Nullable Integer marginStart, @Nullable Integer marginEnd, @Nullable Integer radius, @Nullable Integer strokeWidth, @Nullable Integer elevation, @Nullable Integer shadow, @Nullable Integer rotation, @Nullable Integer translationX, @Nullable Integer translationY, @Nullable Integer zIndex, int mask) {
        this.enabled = enabled;
        this.size = size;
        // Bit 0x4 makes maxWidth null, and the later nullable fields follow the same pattern with
        // their own bits. enabled, size, both paddings and marginTop are never masked.
        this.maxWidth = (mask & 4) != 0 ? null : maxWidth;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        // Bit 0x20 forces alpha to 0.4, whatever value was passed in.
        this.alpha = (mask & 0x20) != 0 ? 0.4F : alpha;
        // No argument feeds scale. It is 0.8 unless bit 0x40 is set, and then it is 0.4. For
        // example, mask 0x24 gives a null maxWidth, alpha 0.4 and scale 0.8.
        this.scale = (mask & 0x40) == 0 ? 0.8F : 0.4F;
        this.marginTop = marginTop;
        this.marginBottom = (mask & 0x100) != 0 ? null : marginBottom;
        this.marginStart = (mask & 0x200) != 0 ? null : marginStart;
        this.marginEnd = (mask & 0x400) != 0 ? null : marginEnd;
        this.radius = (mask & 0x1000) != 0 ? null : radius;
        this.strokeWidth = (mask & 0x2000) != 0 ? null : strokeWidth;
        this.elevation = (mask & 0x4000) != 0 ? null : elevation;
        this.shadow = (mask & 0x8000) != 0 ? null : shadow;
        this.rotation = (mask & 0x20000) != 0 ? null : rotation;
        this.translationX = (mask & 0x40000) != 0 ? null : translationX;
        this.translationY = (mask & 0x80000) != 0 ? null : translationY;
        // The test is written the other way round, but zIndex still becomes null when bit 0x100000
        // is set.
        this.zIndex = (mask & 0x100000) == 0 ? zIndex : null;
    }
}
