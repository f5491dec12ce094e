/*
 * Names the four corners of a rectangle, starting at bottom-left and going clockwise.
 */
package app.corner;

public enum Corner {
    BOTTOM_LEFT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT
}
