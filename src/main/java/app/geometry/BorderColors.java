package app.geometry;

/**
 * Edge colours: text and scrollbar.
 */
public final class BorderColors {
    public final long textColor;
    public final long scrollbarColor;

    public BorderColors(long textColor, long scrollbarColor) {
        this.textColor = textColor;
        this.scrollbarColor = scrollbarColor;
    }
}
