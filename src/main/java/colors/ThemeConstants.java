package colors;

import graphics.ColorUtils;

/**
 * A boxed Compose color (packed as a long, as graphics.ColorUtils packs them) and the theme's
 * fixed colors. {@code value} and {@code defaultValue} are the stability flag that compiled
 * Compose code reads from the color class (0: stable).
 */
public final class ThemeConstants {
    public static final int value = 0;
    public static final int defaultValue = 0;

    public static final long DARK = ColorUtils.toColor(0xFF000000);
    public static final long LIGHT = ColorUtils.toColor(0xFFFFFFFF);
    /** Transparent: the color of a component that has no dynamic color of its own. */
    public static final long DEFAULT_COLOR = ColorUtils.toColor(0x00000000);
    /** Compose's "unspecified" color (packed value 16): no color picked yet. */
    public static final long UNSET = 16L;

    public final long color;

    public ThemeConstants(long color) {
        this.color = color;
    }

    /** The color with its alpha replaced. */
    public static long fade(long color, float alpha) {
        int argb = ColorUtils.toColorInt(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorUtils.toColor((argb & 0x00FFFFFF) | (a << 24));
    }

    /** The packed color; Kotlin callers (the theme editor's ThemeColorAdapter) read it as {@code value}. */
    public long getValue() {
        return color;
    }

    /** The theme editor's name for {@link #fade}. */
    public static long withAlpha(long color, float alpha) {
        return fade(color, alpha);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeConstants && ((ThemeConstants) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
