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

    /**
     * The loading indicator's gradient colours (GradientDefaults: Color1..Color6 run across the bar and
     * back to Color1, Color7 -> Color8 fade it downwards); ColorCount is how many there are (read only
     * to load this class, like value).
     */
    public static final int ColorCount = 8;
    public static final long Color1 = ColorUtils.toColor(0xFF8A5CF6);
    public static final long Color2 = ColorUtils.toColor(0xFF3B82F6);
    public static final long Color3 = ColorUtils.toColor(0xFF22C55E);
    public static final long Color4 = ColorUtils.toColor(0xFFEC4899);
    public static final long Color5 = ColorUtils.toColor(0xFF06B6D4);
    public static final long Color6 = ColorUtils.toColor(0xFFF59E0B);
    public static final long Color7 = ColorUtils.toColor(0x00FFFFFF);
    public static final long Color8 = ColorUtils.toColor(0x80FFFFFF);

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
