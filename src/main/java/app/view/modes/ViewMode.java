package app.view.modes;

import app.keyboard.util.KeyboardUiUtils;

public final class ViewMode {

    /**
     * Two shared instances of the same final class, told apart only by reference.
     */
    public static final ViewMode primary = new ViewMode();
    public static final ViewMode secondary = new ViewMode();

    /** The mode a theme is built in unless told otherwise. */
    public static final ViewMode DEFAULT = primary;
}
