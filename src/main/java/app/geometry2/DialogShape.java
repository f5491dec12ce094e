package app.geometry2;

/**
 * A dialog's text and background colours, plain and selected.
 */
public final class DialogShape {
    public final long textColor;
    public final ColorValue backgroundColor;
    public final long selectedTextColor;
    public final long selectedBackgroundColor;
    public final long accentColor;

    public DialogShape(long textColor, ColorValue backgroundColor, long selectedTextColor, long selectedBackgroundColor, long accentColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.accentColor = accentColor;
    }
}
