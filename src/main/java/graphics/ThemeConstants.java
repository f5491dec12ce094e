package graphics;

/**
 * Packed Compose colour values (Compose's Color under its shrunk name): UNSPECIFIED is Color.Unspecified
 * (no colour given).
 */
public final class ThemeConstants {
    public static final long UNSPECIFIED = 16L;

    /** The colour a theme without its own value gets: Color.Unspecified, so the reader's default applies. */
    public static final long defaultColor = UNSPECIFIED;
    public static final long extentColor = UNSPECIFIED;

    /**
     * Color.Transparent (packed 0): the crop overlay draws its frame with it in SrcIn mode, which clears the
     * dimmed layer there (ui.crop.BitmapLayerDrawer).
     */
    public static final long overlayColor = 0L;

    /**
     * Read by the tab styler and the colour-scheme codec before they convert colours, only to load
     * Color's companion: the value itself is never used.
     */
    public static final int tabMargin = 0;
    public static final int stable = 0;

    private ThemeConstants() {
    }

    /** The colour with its alpha replaced (Color.copy(alpha = alpha)). */
    public static long withAlpha(long color, float alpha) {
        return ColorUtils.INSTANCE.copyWithAlpha(color, alpha);
    }
}
