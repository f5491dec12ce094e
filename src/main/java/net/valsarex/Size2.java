/*
 * Immutable triple of width, height and depth, with three shared presets.
 */
package net.valsarex;

public final class Size2 {
    public static final Size2 LARGE = new Size2(3, 1, 1);
    public static final Size2 MEDIUM = new Size2(4, 4, 2);
    public static final Size2 SMALL = new Size2(4, 4, 1);
    public final int depth;
    public final int height;
    public final int width;

    /**
     * The arguments are width, height and depth in that order. So LARGE is width 3, height 1,
     * depth 1, and MEDIUM differs from SMALL only in depth.
     */
    public Size2(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.depth = i3;
    }
}
