package layouts;

/** How the keyboard is laid out on the screen: the usual docked keyboard, or the floating one. */
public enum LayoutMode {
    DEFAULT,
    FLOATING
}
