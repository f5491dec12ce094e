package panel;

/**
 * Which corners of a panel are rounded; UiHelpers.roundedPanel maps each entry, by its order, to
 * the panel's shape: square, the two top corners, the two bottom corners, or all four.
 */
public enum PanelCorners {
    NONE,
    TOP,
    BOTTOM,
    ALL
}
