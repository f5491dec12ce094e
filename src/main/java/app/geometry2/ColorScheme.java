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

    public ColorScheme(Span tabs, DialogShape shape, LongQuad palette, SchemeLong surface, DialogFlags dialogFlags, Extent extent, Point2 point) {
        this.tabs = tabs;
        this.shape = shape;
        this.palette = palette;
        this.surface = surface;
        this.dialogFlags = dialogFlags;
        this.extent = extent;
        this.point = point;
    }
}
