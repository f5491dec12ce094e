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
    /** Whether the theme lays out with rounded corners (the suggestion strip then takes its rounded-layout text height). */
    public final boolean rounded;

    /** A square-cornered shape. */
    public DialogShape(long textColor, ColorValue backgroundColor, long selectedTextColor, long selectedBackgroundColor, long accentColor) {
        this(textColor, backgroundColor, selectedTextColor, selectedBackgroundColor, accentColor, false);
    }

    public DialogShape(long textColor, ColorValue backgroundColor, long selectedTextColor, long selectedBackgroundColor, long accentColor, boolean rounded) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.accentColor = accentColor;
        this.rounded = rounded;
    }

    /** The selected background, under the name the speech views read as their surface colour. */
    public final long getSurfaceColor() {
        return this.selectedBackgroundColor;
    }

    /** The background colour, under the name the speech bubble reads it by. */
    public final ColorValue getBackground() {
        return this.backgroundColor;
    }

    /** The icon colour on the surface (SuggestModeListView): the dialog background colour. */
    public final long getIconColor() {
        return this.backgroundColor.value;
    }
}
