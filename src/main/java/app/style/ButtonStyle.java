package app.style;

/**
 * Which corners of a settings panel button are rounded: the button's place in its group (the same four places as
 * app.editor.compose.WindowInsetsSides, which the rounded panel takes).
 */
public enum ButtonStyle {
    NONE,
    TOP,
    BOTTOM,
    TOP_AND_BOTTOM
}
