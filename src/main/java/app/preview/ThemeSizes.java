package app.preview;

public abstract class ThemeSizes {
    /**
     * Width to height is 108 to 72, a 3:2 ratio.
     */
    public static final float thumbnailHeight = 72;
    public static final float thumbnailWidth = 108;
}
