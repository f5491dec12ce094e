package ui.window;

/** A window's size in dp (the keyboard's height calculation takes its size classes from it). */
public final class WindowSize {
    public final float width;
    public final float height;

    public WindowSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
