package app.geometry2;

import scheme.LongQuad;
import scheme.SchemeLong;

/**
 * A theme's dialog colours.
 */
public final class ColorScheme {
    public final Span tabs;
    public final DialogShape shape;
    public final LongQuad palette;
    public final SchemeLong surface;
    public final DialogFlags dialogFlags;
    public final Extent extent;
    public final Point2 point;
    /** The colour of the key labels, which the suggestion strip's separators take. */
    public final ColorValue keyText;
    public final SuggestionPanel suggestionPanel;

    /** Key labels in the dialog text colour, and the usual suggestion panel placement. */
    public ColorScheme(Span tabs, DialogShape shape, LongQuad palette, SchemeLong surface, DialogFlags dialogFlags, Extent extent, Point2 point) {
        this(tabs, shape, palette, surface, dialogFlags, extent, point, ColorValue.of(shape.textColor), SuggestionPanel.DEFAULT);
    }

    public ColorScheme(Span tabs, DialogShape shape, LongQuad palette, SchemeLong surface, DialogFlags dialogFlags, Extent extent, Point2 point, ColorValue keyText, SuggestionPanel suggestionPanel) {
        this.tabs = tabs;
        this.shape = shape;
        this.palette = palette;
        this.surface = surface;
        this.dialogFlags = dialogFlags;
        this.extent = extent;
        this.point = point;
        this.keyText = keyText;
        this.suggestionPanel = suggestionPanel;
    }

    /** The tabs colours, under the name the suggestion panel reads them by. */
    public final Span getSpan() {
        return this.tabs;
    }

    /** The clipboard bubble colours (second: panel, third: accent). */
    public final LongQuad getBubble() {
        return this.palette;
    }

    /** The blur flags, under the name the keyboard background reads them by. */
    public final DialogFlags getBlur() {
        return this.dialogFlags;
    }

    /** The key text colour, as the speech views' secondary text colour. */
    public final ColorValue getSecondary() {
        return this.keyText;
    }

    /** The suggestion mode list's button colour (the surface). */
    public final SchemeLong getBackground() {
        return this.surface;
    }

    /** The suggestion mode list's icon colours (the dialog shape: iconColor = its background colour, set off from the surface). */
    public final DialogShape getForeground() {
        return this.shape;
    }
}
