/*
 * Four-valued choice of vertical edges: none, top, bottom, or both.
 */
package app.editor.compose;

public enum WindowInsetsSides {
    NONE,
    TOP,
    BOTTOM,
    TOP_AND_BOTTOM
}
