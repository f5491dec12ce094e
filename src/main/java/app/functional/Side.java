/*
 * Seven sides. createAnchor switches on ordinal, so reordering these constants remaps anchors.
 */
package app.functional;

public enum Side {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE,
    START,
    END
}
