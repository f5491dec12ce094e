package app.preview;

public abstract class ThemeSizes {
    /**
     * Width to height is 108 to 72, a 3:2 ratio.
     */
    public static final float thumbnailHeight = 72;
    public static final float thumbnailWidth = 108;
    /** The theme list's add tile (DebugSettingsComposable's default row) is thumbnail-sized: its width and height. */
    public static final float iconWidth = thumbnailWidth;
    public static final float iconHeight = thumbnailHeight;
}
