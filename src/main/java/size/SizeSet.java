package size;

/**
 * A theme's colours for sized elements; the first is the background behind the emoji skin-tone picker.
 */
public final class SizeSet {
    public final long skinBackgroundColor;
    public final long color;
    public final long accent;
    public final long shade;
    public final long tint;
    public final long tagColor;

    public SizeSet(long skinBackgroundColor, long color, long accent, long shade, long tint, long tagColor) {
        this.skinBackgroundColor = skinBackgroundColor;
        this.color = color;
        this.accent = accent;
        this.shade = shade;
        this.tint = tint;
        this.tagColor = tagColor;
    }
}
