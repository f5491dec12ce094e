package windowclass;

/** A window's width and height classes. */
public final class WindowClasses {
    public final WidthClass widthClass;
    public final HeightClass heightClass;

    public WindowClasses(WidthClass widthClass, HeightClass heightClass) {
        this.widthClass = widthClass;
        this.heightClass = heightClass;
    }

    /** The classes of a window of the given size in dp. */
    public static WindowClasses of(float widthDp, float heightDp) {
        WidthClass width = widthDp < 600.0f ? WidthClass.COMPACT : widthDp < 840.0f ? WidthClass.MEDIUM : WidthClass.EXPANDED;
        HeightClass height = heightDp < 480.0f ? HeightClass.COMPACT : heightDp < 900.0f ? HeightClass.MEDIUM : HeightClass.EXPANDED;
        return new WindowClasses(width, height);
    }
}
