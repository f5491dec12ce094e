package app.geometry;

import geometry.BorderQuad;

/**
 * A theme's frame and edge colours.
 */
public final class BorderSet {
    public final BorderQuad palette;
    public final BorderColors colors;

    public BorderSet(BorderQuad palette, BorderColors colors) {
        this.palette = palette;
        this.colors = colors;
    }
}
